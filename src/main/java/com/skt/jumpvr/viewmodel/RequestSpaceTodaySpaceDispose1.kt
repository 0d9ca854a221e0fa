/*
 * Handles each response of the Today space list request for Space by replacing the view model's
 * today space snapshot and posting it to the LiveData. The new snapshot is a copy stamped with the
 * request's timestamp. On status 200 it converts the response's today list, which may be absent,
 * and sets EMPTY or LOADED by its size. Any other status is handed to
 * RetrofitResponse.handleResponse and yields an ERROR snapshot with an empty list.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.home.ResponseGetSpaceMyspaceToday
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.asHomeSpaceTodaySpaceList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

/**
 * rgsms
 * Today 공간 리스트 API for Space 요청시 사용하는 람다(onNext)
 *
 * @see HomeSpaceViewModel.requestSpaceTodaySpace
 */
internal class RequestSpaceTodaySpaceDispose1(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context
) : Function1<RetrofitResponse<ResponseGetSpaceMyspaceToday>, Unit> {
    override fun invoke(response: RetrofitResponse<ResponseGetSpaceMyspaceToday>) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgsms:%s:onNext", nano36Timestamp)
        val copied = viewModel.todaySpace.copy(timestamp)
        viewModel.todaySpace = if (response.status == 200) {
            val list = response.data?.todayList.asHomeSpaceTodaySpaceList()
            copied.copy(
                list = list,
                state = if (list.isEmpty()) HomeNetworkState.EMPTY
                else HomeNetworkState.LOADED
            )
        }
        else {
            // Non-200 responses arrive through onNext, so server-side failures are reported here
            // rather than in the onError handler.
            RetrofitResponse.handleResponse(context, response)

            copied.copy(
                list = emptyList(),
                state = HomeNetworkState.ERROR
            )
        }
        viewModel.todaySpaceLiveData.postValue(viewModel.todaySpace)
    }
}
