/*
 * Adapts a plain function into a lifecycle Observer that forwards each value to it.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T)->Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * compare equal; only other Observer objects that also implement FunctionAdapter can match.
     */
    override fun equals(other: Any?): Boolean {
        when(other) {
            is Observer<*> -> {
                return other is FunctionAdapter && function == other.getFunctionDelegate()
            }
            else -> return false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
