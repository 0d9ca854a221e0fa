/*
 * Room kinds, each with an integer code; None uses -1.
 */
package com.skt.jumpvr.viewmodel

enum class ChatRoomType(val value: Int) {
    None(-1),
    Chatting(0),
    Notice(1),
    VotingInfo(2),
    MakeVotingInfo(3);
}
