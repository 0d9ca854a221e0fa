/*
 * Wraps a Kotlin function for RxJava as a Consumer, which runs it and drops the result, and as a
 * Function, which returns the result cast to a Reactive Streams Publisher. Unlike the other
 * Indexed classes, it is public, and its apply expects a Publisher rather than an
 * ObservableSource.
 */
package com.skt.jumpvr.repository

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class IndexedFunctionMapper(
    val function: Function1<Any?, Any?>,
    val index: Int
) :  Consumer<Any?>, Function<Any?, Any> {

    override fun accept(value: Any?) {
        // Index 4 is not listed but reaches else, which makes the same call, so the result never
        // depends on index.
        when(index){
            0-> function.invoke(value)
            1-> function.invoke(value)
            2-> function.invoke(value)
            3-> function.invoke(value)
            5-> function.invoke(value)
            6-> function.invoke(value)
            7-> function.invoke(value)
            8-> function.invoke(value)
            9-> function.invoke(value)
            10-> function.invoke(value)
            11-> function.invoke(value)
            12-> function.invoke(value)
            13-> function.invoke(value)
            14-> function.invoke(value)
            15-> function.invoke(value)
            16-> function.invoke(value)
            else-> function.invoke(value)
       }
    }

    /**
     * Casts the function's result to Publisher. A result of any other type, or null, throws here
     * instead of going downstream.
     */
    override fun apply(t: Any): kotlin.Any {
        return function.invoke(t) as Publisher<*>
    }

}
