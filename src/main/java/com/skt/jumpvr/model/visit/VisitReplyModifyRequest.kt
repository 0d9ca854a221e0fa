/*
 * Request body replacing the text of the existing reply numbered visitReplyNo.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class VisitReplyModifyRequest(
        @FieldKey("visitReplyNo")
        val visitReplyNo: Long,
        @FieldKey("visitReplyDescr")
        val visitReplyDescr: String)
