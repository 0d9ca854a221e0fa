/*
 * Gives each vote refresh action a fixed integer value, 0 through 3.
 */
package com.skt.jumpvr.model.chat

enum class VoteRefreshState(val value: Int) {
    Create(0),
    Cancel(1),
    Close(2),
    Vote(3)
}
