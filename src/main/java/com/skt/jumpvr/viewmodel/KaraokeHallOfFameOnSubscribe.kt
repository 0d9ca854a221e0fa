/*
 * Subscription callback for the hall-of-fame request; it only logs the subscription with the
 * request's timestamp tag and ignores the Disposable.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable

internal class KaraokeHallOfFameOnSubscribe(
    private val nano36Timestamp: String,
) : Function1<Disposable, Unit> {

    override fun invoke(d: Disposable) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgpmr:%s:onSubscribe", nano36Timestamp)
    }
}
