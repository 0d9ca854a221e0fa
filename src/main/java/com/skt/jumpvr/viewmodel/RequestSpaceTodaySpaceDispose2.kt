/*
 * Handles a failed Today space list request for Space and returns without touching state when the
 * weakly held Context has been released. Otherwise it reports the error through
 * RetrofitResponse.handleError. It then stores a today space snapshot with the request's
 * timestamp, an empty list and ERROR state on the view model, and posts it to the LiveData.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate

/**
 * rgsms
 * Today 공간 리스트 API for Space 요청시 사용하는 람다(onError)
 *
 * @see HomeSpaceViewModel.requestSpaceTodaySpace
 */
internal class RequestSpaceTodaySpaceDispose2(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val ctxDelegate: WeakDelegate<Context>
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgsms:%s:onError:%s", nano36Timestamp, e)
        // Context 가 해제되었으면 상태를 갱신하지 않음
        val ctx = ctxDelegate.ref.get() ?: return
        RetrofitResponse.handleError(ctx, e)
        viewModel.todaySpace = viewModel.todaySpace.copy(
            timestamp = timestamp,
            list = emptyList(),
            state = HomeNetworkState.ERROR
        )
        viewModel.todaySpaceLiveData.postValue(viewModel.todaySpace)
    }
}
