/*
 * Holds one Boolean, isEnable, which is the class's only field.
 */
package com.skt.jumpvr.model.unity

data class JoystickEnable (
    val isEnable: Boolean
)
