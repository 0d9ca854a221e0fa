package com.skt.jumpvr.util

import android.content.Context

/** Keeps the user count of the joined room, made once for the app. */
class UserCountManager private constructor() {

    /** The joined room's state: how many users are in it. */
    class RoomState {
        private var userCount = 0

        fun getUserCount(): Int = userCount

        fun setUserCount(count: Int) {
            userCount = count
        }
    }

    @JvmField
    val roomState = RoomState()

    companion object {
        @Volatile
        private var instance: UserCountManager? = null

        @JvmStatic
        fun getInstance(context: Context): UserCountManager =
            instance ?: synchronized(this) { instance ?: UserCountManager().also { instance = it } }
    }
}
