/*
 * Forwards a point list request failure to the caller's error listener first, then logs it at
 * error level.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil

class PointListErrorHandler(
    private val errorListener: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // 외부 에러 리스너 호출
        errorListener.invoke(e)

        // 에러 로그 출력
        LogUtil.logErrorWithThrowable(AvatarMyRoomViewModel.TAG, "error on getUserPointList", e)
    }
}
