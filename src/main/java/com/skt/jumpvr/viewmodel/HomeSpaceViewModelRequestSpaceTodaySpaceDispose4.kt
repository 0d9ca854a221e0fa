/*
 * Logs the subscription of the request tagged "rgsms", together with its timestamp string; the
 * disposable it receives is not used.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

internal class HomeSpaceViewModelRequestSpaceTodaySpaceDispose4(private val nano36Timestamp: String) :
    Lambda<Unit>(1), Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        LogUtil.logInfoFormat(
            HomeSpaceViewModel.TAG,
            "rgsms:%s:onSubscribe",
            nano36Timestamp
        )
    }
}
