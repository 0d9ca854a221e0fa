/*
 * Wraps one flag reporting whether face tracking is supported.
 */
package com.skt.jumpvr.model.unity

data class SupportedFaceTracking(
    val isSupported: Boolean
)
