package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.postEvent

/**
 * 인앱 결제 에러 처리
 * @param e 관련 데이터
 */
internal suspend fun PointShopViewModel.onPurchaseException(e: Throwable) {
    // Posts the error paired with the step it occurred in, then hides loading.
    purchaseExceptionEvent postEvent (e to purchaseManager.settlementStep.stepCode)
    loadingEvent postEvent false
}
