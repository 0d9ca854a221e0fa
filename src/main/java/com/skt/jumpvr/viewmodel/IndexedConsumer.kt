package com.skt.jumpvr.viewmodel

import io.reactivex.functions.Consumer

/**
 * 호출 위치를 구분할 수 있도록 하기 위한 [Consumer] 매개 클래스.
 *
 * @property function 전달받은 값([Consumer.accept])을 처리할 함수.
 * @property index 호출 위치를 구분하기 위한 값.
 */
class IndexedConsumer(
	private val function: (Any?) -> Unit,
	private val index: Int
) : Consumer<Any?> {
	/**
	 * Every index, including values outside 0 to 13, calls the same function with the same value,
	 * so the index never changes behaviour.
	 */
	override fun accept(any: Any?) {
		when (index) {
			0 -> function(any)
			1 -> function(any)
			2 -> function(any)
			3 -> function(any)
			4 -> function(any)
			5 -> function(any)
			6 -> function(any)
			7 -> function(any)
			8 -> function(any)
			9 -> function(any)
			10 -> function(any)
			11 -> function(any)
			12 -> function(any)
			13 -> function(any)
			else -> function(any)
		}
	}
}
