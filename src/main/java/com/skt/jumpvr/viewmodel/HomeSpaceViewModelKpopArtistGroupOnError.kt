/*
 * Error callback for the artist-group request: it logs the throwable and lets
 * RetrofitResponse.handleError react to it. It then stores and posts an ERROR state with an empty
 * list, stamped with the given timestamp.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate

internal class HomeSpaceViewModelKpopArtistGroupOnError(
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val ctxDelegate: WeakDelegate<Context>,
) : (Throwable) -> Unit {

    private val ctx: Context? by ctxDelegate

    override fun invoke(e: Throwable) {
        LogUtil.logError(
            HomeSpaceViewModel.TAG,
            "[requestKpopArtistGroup] onError: ${e.message}"
        )
        // With no Context left, the method stops after logging, so the stored state and the
        // LiveData keep their previous values.
        if (ctx == null) return
        RetrofitResponse.handleError(ctx, e)
        val newState = viewModel.kpopArtistGroup.copy(
            timestamp = timestamp,
            state = HomeNetworkState.ERROR,
            list = listOf()
        )
        viewModel.kpopArtistGroup = newState
        viewModel.kpopArtistGroupLiveData.postValue(newState)
    }
}
