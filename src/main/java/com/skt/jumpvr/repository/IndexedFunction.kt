/*
 * Wraps a Kotlin function for RxJava as a Consumer, whose accept discards the result, and as a
 * Function, whose apply passes on the result as an ObservableSource.
 */
package com.skt.jumpvr.repository

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.ObservableSource

internal class IndexedFunction(
    val function: Function1<Any?, Any?>,
    val index: Int
) :  Consumer<Any?>, Function<Any?, Any> {

    override fun accept(value: Any?) {
        // Index 2 and any index above 7 reach else, which invokes function exactly as the listed
        // cases do.
        when(index){
            0-> function.invoke(value)
            1-> function.invoke(value)
            3-> function.invoke(value)
            4-> function.invoke(value)
            5-> function.invoke(value)
            6-> function.invoke(value)
            7-> function.invoke(value)
            else-> function.invoke(value)
       }
    }

    /**
     * A non-ObservableSource result, or null, fails this cast.
     */
    override fun apply(t: Any): kotlin.Any {
        return function.invoke(t) as ObservableSource<*>
    }

}
