/*
 * Adapts a plain Kotlin function to a LiveData Observer whose equality follows the wrapped
 * function rather than the wrapper.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 라이브 데이터에 KFunction을 옵저버로 쓸 수 있도록 변환해주는 클래스
 */
class FunctionObserverWrapper<T>(private val function: (t: T?) -> Unit) : Observer<T?>, FunctionAdapter {
  override fun equals(other: Any?): Boolean {
    // Two wrappers around the same function compare equal, and hashCode agrees. A new wrapper can
    // therefore match an earlier one wherever observers are compared with equals, such as on
    // removal.
    return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: T?) {
    function.invoke(value)
  }
}
