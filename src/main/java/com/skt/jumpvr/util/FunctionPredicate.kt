/*
 * Adapts a Kotlin (T) -> Boolean lambda to a Java Predicate.
 */
package com.skt.jumpvr.util

import java.util.function.Predicate

class FunctionPredicate<T>(private val function:(T)->Boolean): Predicate<T> {

    override fun test(t: T): Boolean {
        return function.invoke(t)
    }
}
