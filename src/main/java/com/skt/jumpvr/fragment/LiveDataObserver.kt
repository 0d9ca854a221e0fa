/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each value; two wrappers compare
 * equal when they hold the same function.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer

class LiveDataObserver(val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun equals(other: Any?): Boolean =
        other is LiveDataObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
