/*
 * Error callback for the hot-today request: after logging the throwable, and only while the weakly
 * held context is still available, it passes the error to RetrofitResponse.handleError. It then
 * stores and posts an ERROR trending state with the timestamp and an empty list.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate
import kotlin.jvm.internal.Lambda

internal class HomeSpaceViewModelRequestSpaceTrendingIfhomeDispose2(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val ctxDelegate: WeakDelegate<Context?>
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    // 컨텍스트는 WeakDelegate 를 통해 읽음.
    private val ctx: Context? by ctxDelegate

    override fun invoke(throwable: Throwable) {
        LogUtil.logInfoFormat(
            HomeSpaceViewModel.TAG,
            "rgsmht:%s:onError:%s",
            nano36Timestamp,
            throwable
        )
        // Once the context has been released, the method stops after logging, so neither the error
        // handling nor the state update runs and the previous state stays.
        if (ctx == null) {
            return
        }
        RetrofitResponse.handleError(
            ctx, throwable
        )
        val it =
            viewModel.trendingIfhome.copy(
                timestamp,
                HomeNetworkState.ERROR,
                emptyList()
            )
        viewModel.trendingIfhome = it
        viewModel.trendingIfhomeLiveData.postValue(it)
    }
}
