/*
 * Handles a failed space-on list request: it logs the throwable and, only while ctxDelegate still
 * yields a context, passes it to RetrofitResponse.handleError and stores and posts an ERROR
 * spaceOn state with an empty list and this request's timestamp.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate

internal class SpaceOnOnError(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val ctxDelegate: WeakDelegate<Context?>,
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable): Unit
            = with(viewModel) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgsmol:%s:onError:%s", nano36Timestamp, throwable)

        // Returning here skips the state update, so observers keep the last posted value.
        if (ctxDelegate.ref.get() == null) return

        RetrofitResponse.handleError(ctxDelegate.ref.get(), throwable)

        val nState = spaceOn.copy(
            timestamp = timestamp,
            state = HomeNetworkState.ERROR,
            list = listOf()
        )

        spaceOn = nState
        spaceOnLiveData.postValue(nState)

        Unit
    }
}
