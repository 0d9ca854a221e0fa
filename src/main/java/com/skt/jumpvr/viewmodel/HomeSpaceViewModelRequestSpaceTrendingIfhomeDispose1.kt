/*
 * Handles a successful emission of the hot-today space response and turns it into the trending UI
 * state. It starts from the view model's current trending state, stamped with the given timestamp.
 * Status 200 gives LOADED or EMPTY along with the mapped list. Any other status sends the response
 * to RetrofitResponse.handleResponse and gives ERROR with an empty list. The new state is stored
 * on the view model and then posted to its LiveData.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.home.ResponseGetSpaceMyspaceHotToday
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.HomeSpaceOn
import com.skt.jumpvr.model.home.SpaceTrendingIfhomeUiState
import com.skt.jumpvr.model.home.asHomeSpaceTrendingIfhomeList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.internal.Lambda

internal class HomeSpaceViewModelRequestSpaceTrendingIfhomeDispose1(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context
) : Lambda<Unit>(1), Function1<RetrofitResponse<ResponseGetSpaceMyspaceHotToday>, Unit> {
    override fun invoke(retrofitResponse: RetrofitResponse<ResponseGetSpaceMyspaceHotToday>) {
        LogUtil.logInfoFormat(
            HomeSpaceViewModel.TAG,
            "rgsmht:%s:onNext",
            nano36Timestamp
        )
        // Copying the current state keeps every field not set below, so only the timestamp, state
        // and list change.
        var spaceTrendingIfhomeUiState: SpaceTrendingIfhomeUiState =
            viewModel.trendingIfhome.copy(timestamp = timestamp)
        if (retrofitResponse.status == 200) {
            val responseGetSpaceMyspaceHotToday: ResponseGetSpaceMyspaceHotToday? =
                retrofitResponse.data
            val homeSpaceTrendingIfhomeList: List<HomeSpaceOn> =
                responseGetSpaceMyspaceHotToday?.hotTodayList.asHomeSpaceTrendingIfhomeList()
            spaceTrendingIfhomeUiState = spaceTrendingIfhomeUiState.copy(
                state = if (!homeSpaceTrendingIfhomeList.isEmpty())
                    HomeNetworkState.LOADED
                else
                    HomeNetworkState.EMPTY, list = homeSpaceTrendingIfhomeList
            )
        } else {
            RetrofitResponse.handleResponse(context, retrofitResponse)
            spaceTrendingIfhomeUiState = spaceTrendingIfhomeUiState.copy(
                state = HomeNetworkState.ERROR,
                list = emptyList()
            )
        }
        // The field is assigned first so that later copies start from this state; postValue lets
        // this callback run off the main thread.
        viewModel.trendingIfhome = spaceTrendingIfhomeUiState
        viewModel.trendingIfhomeLiveData.postValue(spaceTrendingIfhomeUiState)
    }
}
