package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.repository.AvatarStoreRepository
import com.skt.jumpvr.util.LogUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * 아바타 의상 메뉴 데이터를 로드하는 함수
 *
 * Retrofit을 사용하여 서버에서 의상 메뉴 정보를 가져오고, 결과를 처리하는 핸들러를 호출합니다.
 */
fun AvatarMyRoomViewModel.loadAvatarCostumeMenuData(
    successListener: (Int, String) -> Unit,
    errorListener: (Throwable) -> Unit
) {
    // Retrofit 요청 설정 및 실행
    disposables.add(
        AvatarStoreRepository.getInstance()
            .requestCostumeMenu(getApplication<android.app.Application>().baseContext)
            .retry(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AvatarCostumeMenuSuccessHandler(this, successListener),
                AvatarCostumeMenuErrorHandler(errorListener),
                {
                    // 로드 완료 로그 출력
                    LogUtil.logDebug(AvatarMyRoomViewModel.TAG, "avatarMenuData load complete")
                },
                Functions.emptyConsumer()
            )
    )
}
