/*
 * Logs the subscription of the request tagged "rgsmht", together with its timestamp string; the
 * disposable it receives is not used.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

internal class HomeSpaceViewModelRequestSpaceTrendingIfhomeDispose4(private val nano36Timestamp: String) :
    Lambda<Unit>(1), Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        LogUtil.logInfoFormat(
            HomeSpaceViewModel.TAG,
            "rgsmht:%s:onSubscribe",
            nano36Timestamp
        )
    }
}
