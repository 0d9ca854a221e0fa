/*
 * Wraps a Kotlin function as both an RxJava Consumer and an RxJava Function. accept runs it and
 * drops the result, while apply returns the result cast to ObservableSource; the two share the
 * same function.
 */
package com.skt.jumpvr.repository

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.ObservableSource

internal class IndexedConsumerFunction(
    val function: Function1<Any?, Any?>,
    val index: Int
) :  Consumer<Any?>, Function<Any?, Any> {

    override fun accept(value: Any?) {
        // Index 1 has no branch of its own but falls to else, which makes the same call, so every
        // index behaves alike.
        when(index){
            0-> function.invoke(value)
            2-> function.invoke(value)
            3-> function.invoke(value)
            4-> function.invoke(value)
            5-> function.invoke(value)
            6-> function.invoke(value)
            7-> function.invoke(value)
            8-> function.invoke(value)
            9-> function.invoke(value)
            10-> function.invoke(value)
            else-> function.invoke(value)
       }
    }

    /**
     * The function's result must be an ObservableSource. Any other type, or null, makes the cast throw.
     */
    override fun apply(t: Any): kotlin.Any {
        return function.invoke(t) as ObservableSource<*>
    }

}
