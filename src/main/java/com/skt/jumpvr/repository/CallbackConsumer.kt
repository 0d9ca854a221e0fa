/*
 * Adapts one Kotlin lambda to both RxJava's Function and Consumer interfaces, so a single object
 * can serve as a map step or as a subscribe callback.
 */
package com.skt.jumpvr.repository

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class CallbackConsumer constructor(private val callback: (Any?) -> Any?, private val selector: Int) : Function<Any?, Any?>, Consumer<Any?> {

    /**
     * The lambda's return value becomes the mapped value.
     */
    override fun apply(t: Any): Any? {
        return callback.invoke(t)
    }

    override fun accept(response: Any?) {
        // Every branch, including else, invokes the callback the same way, so the selector value
        // does not change behaviour.
        when (selector) {
            1 -> callback.invoke(response)
            2 -> callback.invoke(response)
            3 -> callback.invoke(response)
            4 -> callback.invoke(response)
            5 -> callback.invoke(response)
            6 -> callback.invoke(response)
            7 -> callback.invoke(response)
            else -> //0 or default
                callback.invoke(response)
        }
    }
}
