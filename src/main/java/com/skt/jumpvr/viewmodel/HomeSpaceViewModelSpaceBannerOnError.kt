/*
 * Error callback for the banner request, whose one response feeds two states. After logging and
 * handleError, it sets both banner and eventBanner to ERROR with empty lists and the given
 * timestamp, storing and posting each in turn.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate

internal class HomeSpaceViewModelSpaceBannerOnError(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val ctxDelegate: WeakDelegate<Context>,
) : (Throwable) -> Unit {

    private val ctx: Context? by ctxDelegate

    override fun invoke(e: Throwable) {
        // nano36Timestamp tags this line the same way as the matching onSubscribe and onNext logs,
        // so one request's lines can be matched.
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgab:%s:onError:%s", nano36Timestamp, e)
        if (ctx == null) return
        RetrofitResponse.handleError(ctx, e)
        var newState = viewModel.banner.copy(
            timestamp = timestamp,
            state = HomeNetworkState.ERROR,
            list = listOf(),
        )
        viewModel.banner = newState
        viewModel.bannerLiveData.postValue(newState)
        newState = viewModel.eventBanner.copy(
            timestamp = timestamp,
            state = HomeNetworkState.ERROR,
            list = listOf(),
        )
        viewModel.eventBanner = newState
        viewModel.eventBannerLiveData.postValue(newState)
    }
}
