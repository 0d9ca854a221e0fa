package com.skt.jumpvr.model.chat

/**
 * Records whether a user id is blocked, stamped with a time token.
 */
data class BlockedUser(val userId:Int, val blocked:Boolean, val timeToken:Long)
