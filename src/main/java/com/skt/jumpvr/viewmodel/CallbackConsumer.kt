/*
 * Wraps a function of a nullable value as an RxJava Consumer whose accept forwards each item, null
 * included, directly to it.
 */
package com.skt.jumpvr.viewmodel

import io.reactivex.functions.Consumer

/**
 * Holds no state beyond the function and kind, so one instance can be reused across subscriptions
 * without any reset.
 */
class CallbackConsumer(
    private val function: (Any?) -> Unit,
    private val kind: Int
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        // kind only tells which lambda this came from; every kind forwards the value
        when (kind) {
            0 -> {
                function.invoke(t)
            }
            1, 12 -> {
                function.invoke(t)
            }

            2, 9, 13 -> {
                function.invoke(t)
            }
            3, 4, 5, 6, 7, 8 -> {
                function.invoke(t)
            }

            10, 11 -> {
                function.invoke(t)
            }
            else -> {
                function.invoke(t)
            }
        }
    }
}
