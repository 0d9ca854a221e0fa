package com.skt.jumpvr.model.unity

/**
 * The presentation video's new play state as Unity reports it; state 1 is playing.
 */
data class ChangeVideoState(val state: Int)
