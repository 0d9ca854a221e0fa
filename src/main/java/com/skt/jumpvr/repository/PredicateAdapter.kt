package com.skt.jumpvr.repository

import java.util.function.Predicate

class PredicateAdapter(
    private val predicate: (Any?) -> Boolean,
    private val type: Int
) :
    Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        // Type 0 routes through filterByUser; every other type calls the predicate directly.
        return when (type) {
            0 -> `FriendFollowDelegator$unfollow$1`.filterByUser(predicate, t)
            else -> predicate.invoke(t)
        }
    }
}
