/*
 * Keeps isMute as an Int rather than a Boolean, its only field.
 */
package com.skt.jumpvr.model.unity

data class MediaStatus (
    val isMute : Int
)
