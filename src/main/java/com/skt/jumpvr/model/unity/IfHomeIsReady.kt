/*
 * Holds one Boolean, loadState, which is the class's only field.
 */
package com.skt.jumpvr.model.unity

data class IfHomeIsReady(
    val loadState: Boolean
)
