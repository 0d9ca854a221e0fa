package com.skt.jumpvr.repository

import java.util.function.Predicate

class PredicateAdapter(
    private val predicate: (Any?) -> Boolean,
    private val type: Int
) :
    Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        // Type 0 was the unfollow filter's lambda, which calls the predicate as well.
        return when (type) {
            0 -> predicate.invoke(t)
            else -> predicate.invoke(t)
        }
    }
}
