package com.skt.jumpvr.model.unity

/**
 * A single state value exchanged with Unity in both directions.
 */
data class IntState(val state: Int)
