/*
 * Logs a hot-item request's subscription, tagged with nano36Timestamp to pair it with that
 * request's onNext and onError logs.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable

internal class HomeSpaceViewModelSpaceHotItemTabOnSubscribe(
    private val nano36Timestamp: String,
) : (Disposable) -> Unit {

    override fun invoke(d: Disposable) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgahshil:%s:onSubscribe", nano36Timestamp)
    }
}
