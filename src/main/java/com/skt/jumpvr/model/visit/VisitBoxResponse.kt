/*
 * Carries the count of new visits, read from the newVisitCnt key.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class VisitBoxResponse(
        @FieldKey("newVisitCnt")
        val newVisitCnt: Long)
