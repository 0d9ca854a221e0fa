package com.skt.jumpvr.viewmodel

import io.reactivex.functions.Consumer

/**
 * Same adapter as ActionConsumer. Every kind, and any unlisted one, forwards the value unchanged.
 */
class ConsumerWrapper(
    private val function: (Any?) -> Unit,
    private val kind: Int
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        // kind only tells which lambda this came from; every kind forwards the value
        when (kind) {
            1, 11 -> {
                function.invoke(t)
            }
            0, 12 -> {
                function.invoke(t)
            }
            2, 3, 4 -> {
                function.invoke(t)
            }
            5, 6, 7, 8, 9, 10 -> {
                function.invoke(t)
            }
            else -> {
                function.invoke(t)
            }
        }
    }
}
