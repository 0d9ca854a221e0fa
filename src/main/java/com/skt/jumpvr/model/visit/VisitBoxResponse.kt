package com.skt.jumpvr.model.visit

import a8.FieldKey

/**
 * FieldKey supplies the wire key; property renames leave the payload unchanged.
 */
data class VisitBoxResponse(
        @FieldKey("newVisitCnt")
        val newVisitCnt: Long)
