package com.skt.jumpvr.fragment

/**
 * Suspends while collecting; events arriving while the fragment is not visible are dropped.
 */
suspend fun BaseMainUnityFragment.subscribeEvent()
{
	mainViewModel
		.messageFlow
		.collect()
		{
			// 현재 화면 상태 확인
			if (isVisible)
			{
				handleEvent(it)
			}
		}
}
