/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that hands every changed value
 * straight to it. Equality and hash code follow the wrapped function, so two wrappers of the same
 * function count as the same observer, for example when calling removeObserver.
 */
package com.skt.jumpvr.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
