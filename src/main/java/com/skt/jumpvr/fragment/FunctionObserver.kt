package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData observer; equality and hash follow the wrapped function, so two
 * wrappers of one lambda count as the same observer.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any observer that is also a FunctionAdapter compares by its function delegate, not by
     * wrapper identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
