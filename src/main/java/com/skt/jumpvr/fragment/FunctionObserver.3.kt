package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 전달받은 값을 감싼 함수로 넘기는 Observer.
 * 감싼 함수가 같으면 같은 Observer로 본다.
 */
class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    /**
     * Equality looks only at the wrapped function, so two wrappers around the same lambda count as
     * the same observer when it is removed.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            this.function == other.functionDelegate

    /**
     * Hashes the same function that equals compares, so equal wrappers land in the same hash
     * bucket.
     */
    override fun hashCode(): Int = this.function.hashCode()

    override val functionDelegate: Function<*> get() = this.function

    override fun onChanged(value: Any?) {
        function(value)
    }
}
