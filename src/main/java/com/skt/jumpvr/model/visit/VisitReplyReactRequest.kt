/*
 * Request body setting a Boolean reaction toggle on the reply numbered visitReplyNo.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class VisitReplyReactRequest(
        @FieldKey("visitReplyNo")
        val visitReplyNo: Long,
        @FieldKey("visitReplyReactToggle")
        val visitReplyReactToggle: Boolean)
