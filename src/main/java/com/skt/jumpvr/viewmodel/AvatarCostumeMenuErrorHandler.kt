package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil

/**
 * 아바타 의상 메뉴 조회 오류 핸들러
 *
 * Retrofit 요청 실패 시 호출되며, 외부 에러 리스너를 호출하고 오류 로그를 출력합니다.
 */
class AvatarCostumeMenuErrorHandler(
    private val errorListener: (Throwable) -> Unit
) : (Throwable) -> Unit {

    /**
     * The listener runs before logging, so if it throws, the error is not logged.
     */
    override operator fun invoke(e: Throwable) {
        // 외부 에러 리스너 호출
        errorListener.invoke(e)

        // 에러 로그 출력
        LogUtil.logErrorWithThrowable(AvatarMyRoomViewModel.TAG, "error on initAvatarMenuData", e)
    }
}
