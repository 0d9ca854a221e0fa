/*
 * Request body sending a visit flag together with a visit count.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class VisitCheckRequest(
        @FieldKey("isVisit")
        val isVisit: Boolean,
        @FieldKey("visitCnt")
        val visitCnt: Long)
