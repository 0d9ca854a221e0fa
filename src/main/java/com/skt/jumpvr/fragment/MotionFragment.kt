package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

open class MotionFragment : CostumeFragment() {

    /**
     * Wraps a lambda as a LiveData Observer; equality follows the wrapped function, so
     * removeObserver can find it by the same lambda.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }
        override fun equals(other: Any?): Boolean {
            // Equal to any Observer that is a FunctionAdapter delegating to the same function,
            // keeping hashCode consistent below.
            return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }
        override fun hashCode(): Int {
            return function.hashCode()
        }
        override val functionDelegate: Function<*>
            get() = function
    }
}
