/*
 * Wraps a lambda as a LiveData observer whose equality and hash follow the wrapped function.
 */
package com.skt.jumpvr.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter compares equal when its function delegate
        // matches, not only another LambdaObserver.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
