/*
 * Adapts one untyped object to two RxJava callbacks: as a BiFunction it casts the object to a
 * two-argument Kotlin function returning a Pair, and as a Consumer it casts it to MutableLiveData.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import kotlin.Pair

/**
 * a helper class to use java callback in kotlin
 */
class LiveDataMapperAdapter(val function: Any) : BiFunction<Any?, Any?, Pair<*, *>?>, Consumer<Long?> {
    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    override fun apply(t1: Any, t2: Any): Pair<*,*> {
        return (function as (Any?, Any?) -> Pair<*, *>).invoke(t1,t2)
    }

    /**
     * This cast throws ClassCastException unless the wrapped object is a MutableLiveData.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Long?) {
        (function as MutableLiveData<Long?>).value = t
    }
}
