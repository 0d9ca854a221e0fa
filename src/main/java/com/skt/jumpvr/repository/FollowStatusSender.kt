/*
 * Single-method contract that receives follow statuses alongside separate success and fail integer
 * lists.
 */
package com.skt.jumpvr.repository

interface FollowStatusSender {

    fun send(statusList: List<FriendFollowStatus>,
             success: List<Int>,
             fail: List<Int>)

}
