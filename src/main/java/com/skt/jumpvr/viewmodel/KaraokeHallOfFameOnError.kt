/*
 * Handles a failed hall-of-fame rank request: it logs the throwable with the request's timestamp
 * tag, passes it to RetrofitResponse.handleError, then replaces the view model's karaokeHallOfFame
 * state with an ERROR copy holding an empty list and posts that copy to karaokeHallOfFameLiveData.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate

internal class KaraokeHallOfFameOnError(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val ctxDelegate: WeakDelegate<Context?>,
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable): Unit
            = with(viewModel) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgpmr:%s:onError:%s", nano36Timestamp, throwable)

        // With no context left, nothing is handled or posted and the previous state stays in
        // place.
        if (ctxDelegate.ref.get() == null) return

        RetrofitResponse.handleError(ctxDelegate.ref.get(), throwable)

        val nState = karaokeHallOfFame.copy(
            timestamp = timestamp,
            state = HomeNetworkState.ERROR,
            list = listOf()
        )

        karaokeHallOfFame = nState
        karaokeHallOfFameLiveData.postValue(nState)
    }
}
