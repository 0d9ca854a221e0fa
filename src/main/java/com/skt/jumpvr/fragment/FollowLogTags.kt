package com.skt.jumpvr.fragment

/**
 * Log tag shared by the follow and profile-talk screens.
 */
object FollowLogTags {
    const val TAG = "Follow"
}
