/*
 * Hands out its value on the first take() and null on every later call.
 */
package com.skt.jumpvr.util

class OnceValue<T>(private val value:T) {

    private var consumed = false

    fun take():T?{

        return if(consumed) null else {
            consumed = true
            value
        }
    }
}
