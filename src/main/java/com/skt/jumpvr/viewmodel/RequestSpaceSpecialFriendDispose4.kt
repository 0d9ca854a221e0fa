package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable

/**
 * rgfs
 * 스페셜 친구 리스트 API for Space 요청시 사용하는 람다(Disposable)
 *
 * @see HomeSpaceViewModel.requestSpaceSpecialFriend
 */
internal class RequestSpaceSpecialFriendDispose4(private val nano36Timestamp: String) :
    Function1<Disposable, Unit> {
    /**
     * Only logs the subscription under the request's nano36Timestamp, so it pairs with this
     * request's onNext and onError logs.
     */
    override fun invoke(disposable: Disposable) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgfs:%s:onSubscribe", nano36Timestamp)
    }
}
