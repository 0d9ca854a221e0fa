/*
 * Holds one Boolean, enable, which is the class's only field.
 */
package com.skt.jumpvr.model.unity

data class EnableIfmeCast (
    val enable : Boolean
)
