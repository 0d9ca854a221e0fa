package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable

/**
 * rgsms
 * 스페셜 공간 리스트 API for Space 요청시 사용하는 람다(Disposable)
 *
 * @see HomeSpaceViewModel.requestSpaceSpecialSpace
 */
internal class RequestSpaceSpecialSpaceDispose4(private val nano36Timestamp: String) :
    Function1<Disposable, Unit> {
    /**
     * Only logs the subscription under the request's nano36Timestamp, so it pairs with this
     * request's onNext and onError logs.
     */
    override fun invoke(disposable: Disposable) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgsms:%s:onSubscribe", nano36Timestamp)
    }
}
