/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface, so the function can be
 * passed wherever RxJava expects a consumer.
 */
package com.skt.jumpvr.viewmodel

import io.reactivex.functions.Consumer as Consumer2

/** Forwards every accepted value to the wrapped function; the index tells the call sites apart. */
internal class AvatarConsumer(private val function: Function1<Any?, Unit>, index: Int) : Consumer2<Any?> {
    /**
     * Set once in init and only read by accept.
     */
    private val caseIndex: Int

    init {
        caseIndex = index
    }

    override fun accept(obj: Any?) {
        // Every branch, the else included, makes the same call, so the index never changes
        // behaviour: an index of 3 or of 99 both just pass obj to function.
        when (caseIndex) {
            0 -> function.invoke(obj)
            1 -> function.invoke(obj)
            2 -> function.invoke(obj)
            3 -> function.invoke(obj)
            4 -> function.invoke(obj)
            5 -> function.invoke(obj)
            6 -> function.invoke(obj)
            7 -> function.invoke(obj)
            8 -> function.invoke(obj)
            9 -> function.invoke(obj)
            10 -> function.invoke(obj)
            11 -> function.invoke(obj)
            12 -> function.invoke(obj)
            13 -> function.invoke(obj)
            14 -> function.invoke(obj)
            else -> function.invoke(obj)
        }
    }
}
