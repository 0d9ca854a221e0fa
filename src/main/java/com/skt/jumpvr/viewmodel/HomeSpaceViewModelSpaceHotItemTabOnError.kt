/*
 * Error callback for the hot-item request: after logging and handleError, it empties hotItemMap
 * and hotItemLiveDataMap. It then stores and posts an ERROR hotItemTab state with an empty list
 * and the given timestamp.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate

internal class HomeSpaceViewModelSpaceHotItemTabOnError(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val ctxDelegate: WeakDelegate<Context>,
) : (Throwable) -> Unit {

    private val ctx: Context? by ctxDelegate

    override fun invoke(e: Throwable) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgahshil:%s:onError:%s", nano36Timestamp,
            e)
        if (ctx == null) return
        RetrofitResponse.handleError(ctx, e)
        // Clearing both maps drops per-menu entries from the previous response, so none outlive a
        // failed reload; this only happens when a Context is available.
        viewModel.run {
            hotItemMap.clear()
            hotItemLiveDataMap.clear()
        }
        val newState = viewModel.hotItemTab.copy(
            timestamp = timestamp,
            state = HomeNetworkState.ERROR,
            list = listOf()
        )
        viewModel.hotItemTab = newState
        viewModel.hotItemTabLiveData.postValue(newState)
    }
}
