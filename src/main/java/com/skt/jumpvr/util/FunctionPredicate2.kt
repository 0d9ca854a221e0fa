package com.skt.jumpvr.util

import java.util.function.Predicate

/**
 * Wraps a Kotlin function as a Java Predicate.
 */
class FunctionPredicate2(  // 예: Predicate<T>에 메서드(예를 들면 test)가 하나인 경우, 함수형으로 간접 사용
        private val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(p1: Any?): Boolean {
        return function.invoke(p1)
    }
}
