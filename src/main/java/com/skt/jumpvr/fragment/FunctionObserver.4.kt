package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that wraps a function; equality follows the wrapped function, so removing an observer
 * built from the same function works.
 */
class FunctionObserver(
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate

    /**
     * Hashes the function to match equals.
     */
    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
