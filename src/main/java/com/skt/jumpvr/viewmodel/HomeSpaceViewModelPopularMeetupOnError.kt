/*
 * Error callback for the popular-meetup request: it logs the throwable and lets
 * RetrofitResponse.handleError react to it. It then stores and posts an ERROR popularMeetup state
 * with an empty list and the given timestamp.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate

internal class HomeSpaceViewModelPopularMeetupOnError(
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val ctxDelegate: WeakDelegate<Context>,
) : (Throwable) -> Unit {

    private val ctx: Context? by ctxDelegate

    override fun invoke(e: Throwable) {
        LogUtil.logError(
            HomeSpaceViewModel.TAG,
            "[requestPopularMeetup] onError: ${e.message}"
        )
        // If the delegate yields no Context, nothing is stored or posted, and observers keep the
        // last state.
        if (ctx == null) return
        RetrofitResponse.handleError(ctx, e)
        val newState = viewModel.popularMeetup.copy(
            timestamp = timestamp,
            state = HomeNetworkState.ERROR,
            list = listOf()
        )
        viewModel.popularMeetup = newState
        viewModel.popularMeetupLiveData.postValue(newState)
    }
}
