/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value straight
 * to it.
 */
package com.skt.jumpvr.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver(
    val function: Function1<Any?, Unit>
) : FunctionAdapter, Observer<Any?> {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * of one function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
