package com.skt.jumpvr.model.unity

/**
 * An administrator's notice that Unity passes on to be shown in the room.
 */
data class AdminMessageNotice(val message: String?, val messageType: Int)
