/*
 * Wraps a one-argument function as a LiveData Observer and forwards every changed value to it
 * unchanged.
 */
package com.skt.jumpvr.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserverB(
    val function: Function1<Any?, Unit>
) : FunctionAdapter, Observer<Any?> {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality depends only on the delegate function, so separate wrappers around the same
     * function are treated as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    /**
     * Uses the function's hash so it agrees with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
