/*
 * Toggles selectedIndex (0 becomes 1, anything else becomes 0), then shows the event name and JSON
 * as text.
 */
package com.skt.jumpvr.fragment

fun BaseMainFragment2.processCallback4(eventName: String, jsonData: String)
{
	// 기본 액션 처리
	selectedIndex = if(selectedIndex == 0) 1 else 0

	binding.receiveText.text = StringBuilder()
		.append("receive data name : ")
		.append(eventName)
		.append(" , jsonData : ")
		.append(jsonData)
		.toString()
}
