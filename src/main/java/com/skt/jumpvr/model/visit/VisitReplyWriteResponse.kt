/*
 * Response carrying a single reply number under the visitReplyNo key.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class VisitReplyWriteResponse (
        @FieldKey("visitReplyNo")
        val visitReplyNo: Long)
