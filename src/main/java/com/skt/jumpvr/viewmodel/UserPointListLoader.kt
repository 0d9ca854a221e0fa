package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.PointList
import com.skt.jumpvr.repository.AvatarStoreRepository
import com.skt.jumpvr.util.LogUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * 사용자 포인트 목록을 조회하는 함수
 *
 * Retrofit을 사용하여 사용자의 포인트 정보를 조회하고, 결과를 처리하는 핸들러를 호출합니다.
 */
fun AvatarMyRoomViewModel.loadUserPointList(
    successListener: (Int, String, PointList) -> Unit,
    errorListener: (Throwable) -> Unit
) {
    // Retrofit 요청 설정 및 실행
    disposables.add(
        AvatarStoreRepository.getInstance()
            .requestUserPointList(getApplication<android.app.Application>().baseContext)
            .retry(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PointListSuccessHandler(this, successListener),
                PointListErrorHandler(errorListener),
                {
                    // 포인트 목록 조회 완료 로그 출력
                    LogUtil.logDebug(AvatarMyRoomViewModel.TAG, "getUserPointList load complete")
                },
                Functions.emptyConsumer()
            )
    )
}
