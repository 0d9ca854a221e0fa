package com.skt.jumpvr.model.visit

import a8.FieldKey

/**
 * The toggle flag is sent as given, keyed by visitReplyNo.
 */
data class VisitReplyReactRequest(
        @FieldKey("visitReplyNo")
        val visitReplyNo: Long,
        @FieldKey("visitReplyReactToggle")
        val visitReplyReactToggle: Boolean)
