package com.skt.jumpvr.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Skips the update while a side handle is being dragged so the player position does not override
 * the user's seek.
 */
private fun ShortFormEditCutFullScreenFragment.syncPlayerPosition() {
	if (isSeeking.not()) {
		// 좌우 밀대 컨트롤 중 이면 동작 제외
		updatePosition(player.currentPosition)
	}
}

internal suspend fun ShortFormEditCutFullScreenFragment.runStartThread(coroutineScope: CoroutineScope) {
	if (!coroutineScope.isActive) {
		return
	}
	// Loops every 10 ms while seeking is enabled; the position update must run on the UI thread
	// because it touches views and the player.
	while (binding.seekEnabled) {
		activity?.runOnUiThread { syncPlayerPosition() }
		// delay 로 원하는 쓰레드 동기화
		delay(10L)
	}
}
