package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.functions.Action

/**
 * 구분을 지원하기 위한 [Action] 매개 클래스.
 *
 * @property payload 데이터.
 * @property kind 구분.
 */
class KindedRunnable(
	private val payload: Any,
	private val kind: Int
) : Action {
	override fun run() {
		when (kind) {
			0 -> LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgsms:%s:onComplete", payload as String)
			1 -> LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgsmol:%s:onComplete", payload as String)
			else -> with(payload as DirectMessageChatViewModel) {
				LogUtil.logDebug(tag, "resetMessageNewCount onComplete")
			}
		}
	}
}
