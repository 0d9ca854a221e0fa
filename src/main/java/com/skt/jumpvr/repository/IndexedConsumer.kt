/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes the value to function
 * and discards whatever it returns.
 */
package com.skt.jumpvr.repository

import io.reactivex.functions.Consumer

internal class IndexedConsumer(
    val function: Function1<Any?, Any?>,
    val index: Int
) :  Consumer<Any?> {

    override fun accept(value: Any?) {
        // Every branch, else included, makes the same call, so any index, even a negative one,
        // gives identical behavior.
        when(index){
            0-> function.invoke(value)
            1-> function.invoke(value)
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

}
