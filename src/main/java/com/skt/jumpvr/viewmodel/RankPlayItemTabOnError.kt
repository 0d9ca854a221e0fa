/*
 * Handles a failed rank play-item request: after logging, and only when the context is still
 * present, it passes the throwable to RetrofitResponse.handleError, empties the per-item maps, and
 * stores and posts an ERROR rankPlayItemTab with an empty tab list.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate

internal class RankPlayItemTabOnError(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val ctxDelegate: WeakDelegate<Context?>,
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable): Unit
            = with(viewModel) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgppirm:%s:onError:%s", nano36Timestamp, throwable)

        if (ctxDelegate.ref.get() == null) return

        RetrofitResponse.handleError(ctxDelegate.ref.get(), throwable)

        // Clearing both maps drops per-item state from earlier responses, so none of it outlives
        // the failed tab list.
        rankPlayItemMap.clear()
        rankPlayItemLiveDataMap.clear()

        val nState = rankPlayItemTab.copy(
            timestamp = timestamp,
            state = HomeNetworkState.ERROR,
            list = listOf()
        )

        rankPlayItemTab = nState
        rankPlayItemTabLiveData.postValue(nState)
    }
}
