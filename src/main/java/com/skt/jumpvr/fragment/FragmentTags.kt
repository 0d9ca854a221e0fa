/*
 * Holds a log tag taken from ProfileTalkFragment's simple class name, and an adapter that lets a
 * Kotlin function act as a LiveData Observer. The adapter defines equality by the wrapped
 * function, so two wrappers around the same function are interchangeable when an observer is
 * looked up or removed.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

object FragmentTags {
    @JvmField
    val TAG = ProfileTalkFragment::class.java.simpleName

    class FunctionObserver<T>(val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun equals(o: Any?): Boolean {
            // Equality holds for any Observer that is also a FunctionAdapter with an equal
            // delegate, not only for another FunctionObserver.
            return if (o is Observer<*> && o is FunctionAdapter) function == o.functionDelegate else false
        }

        /**
         * The hash comes from the same function as equals, so equal wrappers hash alike.
         */
        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
