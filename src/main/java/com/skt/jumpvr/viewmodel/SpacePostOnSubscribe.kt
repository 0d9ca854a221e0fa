/*
 * Subscription callback for the home-news request; it only logs the subscription with the
 * request's timestamp tag.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable

internal class SpacePostOnSubscribe(
    private val nano36Timestamp: String,
) : Function1<Disposable, Unit> {

    override fun invoke(d: Disposable) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgphn:%s:onSubscribe", nano36Timestamp)
    }
}
