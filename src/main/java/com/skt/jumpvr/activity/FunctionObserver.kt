package com.skt.jumpvr.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to the wrapped function; two instances are equal
 * when they wrap the same function.
 */
class FunctionObserver(@JvmField val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Matches any Observer that is also a FunctionAdapter wrapping an equal function, so removing
     * an observer works with a separate wrapper of the same function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate()
        else false
    }

    /**
     * Follows the wrapped function so equal observers hash alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
