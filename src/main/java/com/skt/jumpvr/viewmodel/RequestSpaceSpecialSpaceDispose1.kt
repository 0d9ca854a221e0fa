/*
 * Handles each response of the special space list request for Space by replacing the view model's
 * special space snapshot and posting it to the LiveData. The new snapshot starts as a copy stamped
 * with the request's timestamp. On status 200 it takes the converted response list, which may be
 * absent, and sets EMPTY or LOADED by its size. Any other status is passed to
 * RetrofitResponse.handleResponse and yields an ERROR snapshot with an empty list.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.home.ResponseGetSpaceMyspaceSpecial
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.asHomeSpaceSpecialSpaceList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

/**
 * rgsms
 * 스페셜 공간 리스트 API for Space 요청시 사용하는 람다(onNext)
 *
 * @see HomeSpaceViewModel.requestSpaceSpecialSpace
 */
internal class RequestSpaceSpecialSpaceDispose1(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context
) : Function1<RetrofitResponse<ResponseGetSpaceMyspaceSpecial>, Unit> {
    override fun invoke(response: RetrofitResponse<ResponseGetSpaceMyspaceSpecial>) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgsms:%s:onNext", nano36Timestamp)
        val copied = viewModel.specialSpace.copy(timestamp)
        viewModel.specialSpace = if (response.status == 200) {
            val list = response.data?.specialSpaceList.asHomeSpaceSpecialSpaceList()
            // For example, an empty converted list gives EMPTY, and a list of three items gives
            // LOADED.
            copied.copy(
                list = list,
                state = if (list.isEmpty()) HomeNetworkState.EMPTY
                else HomeNetworkState.LOADED
            )
        }
        else {
            RetrofitResponse.handleResponse(context, response)

            copied.copy(
                list = emptyList(),
                state = HomeNetworkState.ERROR
            )
        }
        viewModel.specialSpaceLiveData.postValue(viewModel.specialSpace)
    }
}
