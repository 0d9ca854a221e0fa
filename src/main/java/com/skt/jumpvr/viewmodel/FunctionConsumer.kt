package com.skt.jumpvr.viewmodel

import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

/**
 * Kotlin 함수를 RxJava Consumer로 감싸서 전달
 */
class FunctionConsumer(private val function: Function1<Any?, Unit>) : Consumer<Any?> {
    /**
     * Null is passed straight to the function, which must accept it.
     */
    override fun accept(p0: Any?) {
        function.invoke(p0)
    }
}
