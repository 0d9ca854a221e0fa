/*
 * Handles a failed home-news request: after logging, and only while a context remains, it passes
 * the throwable to RetrofitResponse.handleError and stores and posts a post state with both lists
 * emptied.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate

internal class SpacePostOnError(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val ctxDelegate: WeakDelegate<Context?>,
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable): Unit
            = with(viewModel) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgphn:%s:onError:%s", nano36Timestamp, throwable)

        if (ctxDelegate.ref.get() == null) return

        RetrofitResponse.handleError(ctxDelegate.ref.get(), throwable)

        // The overall, friend-news and post states all become ERROR together, so observers of any
        // part see the failure.
        val nState = post.copy(
            timestamp = timestamp,
            state = HomeNetworkState.ERROR,
            friendNewsState = HomeNetworkState.ERROR,
            friendNewsList = listOf(),
            postState = HomeNetworkState.ERROR,
            postList = listOf()
        )

        post = nState
        postLiveData.postValue(nState)

        Unit
    }
}
