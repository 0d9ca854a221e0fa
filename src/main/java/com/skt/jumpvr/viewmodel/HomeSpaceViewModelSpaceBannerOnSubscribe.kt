/*
 * Logs when a banner request is subscribed, tagged with nano36Timestamp to match that request's
 * onNext and onError lines.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable

internal class HomeSpaceViewModelSpaceBannerOnSubscribe(
    private val nano36Timestamp: String,
) : (Disposable) -> Unit {

    override fun invoke(d: Disposable) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgab:%s:onSubscribe", nano36Timestamp)
    }
}
