package com.skt.jumpvr.model.unity

/**
 * Payload of the end-room and exit-space requests sent to Unity.
 */
data class EndMeetupRoom(val isEnd: Boolean)
