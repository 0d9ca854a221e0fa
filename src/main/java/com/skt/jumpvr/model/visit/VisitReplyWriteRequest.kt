/*
 * Request body adding a new reply, with its text, under the visit numbered visitNo.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class VisitReplyWriteRequest (
        @FieldKey("visitNo")
        val visitNo: Long,
        @FieldKey("visitReplyDescr")
        val visitReplyDescr: String)
