/*
 * Adapts a Kotlin function of a nullable value into an RxJava Consumer, so accept passes each
 * emitted item, null included, unchanged to that function, and anything the function throws leaves
 * accept uncaught.
 */
package com.skt.jumpvr.viewmodel

import io.reactivex.functions.Consumer

class ActionConsumer(
    private val function: (Any?) -> Unit,
    private val kind: Int
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        // kind only tells which lambda this came from; every kind forwards the value
        when (kind) {
            0, 13 -> {
                function.invoke(t)
            }
            1, 2, 3, 4, 5 -> {
                function.invoke(t)
            }
            6, 7, 8, 9, 10, 11 -> {
                function.invoke(t)
            }
            12 -> {
                function.invoke(t)
            }
            else -> {
                function.invoke(t)
            }
        }
    }
}
