/*
 * Wraps a (T) -> Unit function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers around one function count as the same observer.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Class that implements a lambda as an Observer
class LambdaObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter with an equal delegate, not only to
        // other LambdaObserver instances.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
