/*
 * Holds a log tag taken from ProfileTalkWriteFragment's class name, and an Observer that wraps a
 * Kotlin function and compares and hashes by that function.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

object FragmentTags2 {
    @JvmField
    val TAG: String = ProfileTalkWriteFragment::class.java.simpleName

    class LiveDataFunction2Observer<T>(private val function: (T) -> Unit) :
        Observer<T>, FunctionAdapter {
        /**
         * Two wrappers around the same function instance are equal and hash alike, so a fresh
         * wrapper still matches the registered observer in collections that compare by equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                val a =
                    getFunctionDelegate()
                val b = other.getFunctionDelegate()
                return a == b
            }
            return false
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun onChanged(value: T) {
            function.invoke(value)
        }
    }
}
