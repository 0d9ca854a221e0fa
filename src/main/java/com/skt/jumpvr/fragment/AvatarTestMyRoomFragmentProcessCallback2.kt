/*
 * Replaces the receive text view's contents with the event name and raw JSON payload.
 */
package com.skt.jumpvr.fragment

fun BaseMainFragment2.processCallback2(eventName: String, jsonData: String) {
	// 기본 액션 처리
	binding.receiveText.text = StringBuilder()
		.append("receive data name : ")
		.append(eventName)
		.append(" , jsonData : ")
		.append(jsonData)
		.toString()
}
