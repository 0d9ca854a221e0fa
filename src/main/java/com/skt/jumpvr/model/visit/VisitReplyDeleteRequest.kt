/*
 * Request body naming, by visitReplyNo, the single reply to delete.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class VisitReplyDeleteRequest(
        @FieldKey("visitReplyNo")
        val visitReplyNo: Long)
