/*
 * Holds the room chat permission as an int flag: create stores 1 for host-only and 0 otherwise,
 * and isHostOnly tests for 1.
 */
package com.skt.jumpvr.model.unity

data class RoomChatAuth(
    var roomChatAuth : Int = 0
) {
    companion object {
        fun create(onlyHostChatAuth : Boolean) : RoomChatAuth {
            return RoomChatAuth(if(onlyHostChatAuth) 1 else 0)
        }
    }

    fun isHostOnly() : Boolean {
        // 1 = host only
        return 1 == roomChatAuth
    }
}
