/*
 * Holds the decorate-mode flag and an isSave flag that defaults to null.
 */
package com.skt.jumpvr.model.unity

import serialization.FieldKey

data class DecorateMode (
    @FieldKey("isDecorateMode")
    val isDecorateMode: Boolean,
    @FieldKey("isSave")
    val isSave: Boolean? = null
)
