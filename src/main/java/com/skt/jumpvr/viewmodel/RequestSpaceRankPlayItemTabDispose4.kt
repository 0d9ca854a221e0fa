package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable

/**
 * rgppirm
 * PlayItem Rank 탭 리스트 API for Space 요청시 사용하는 람다(Disposable)
 *
 * @see HomeSpaceViewModel.requestSpaceRankPlayItemTab
 */
internal class RequestSpaceRankPlayItemTabDispose4(private val nano36Timestamp: String) :
    Function1<Disposable, Unit> {
    /**
     * Only logs the subscription under the request's nano36Timestamp, so this call's onNext and
     * onError lines can be matched to it.
     */
    override fun invoke(disposable: Disposable) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgppirm:%s:onSubscribe", nano36Timestamp)
    }
}
