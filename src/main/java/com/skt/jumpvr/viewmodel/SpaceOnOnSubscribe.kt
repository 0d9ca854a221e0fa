/*
 * Subscription callback for the space-on request; it logs the subscription under the request's
 * timestamp tag and does nothing with the Disposable.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable

internal class SpaceOnOnSubscribe(
    private val nano36Timestamp: String,
) : Function1<Disposable, Unit> {

    override fun invoke(d: Disposable)
            = LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgsmol:%s:onSubscribe", nano36Timestamp)
}
