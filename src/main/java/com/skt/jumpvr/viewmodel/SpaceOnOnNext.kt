/*
 * Maps a space-on list response into the view model's spaceOn state. On HTTP 200 the myspaceOnList
 * is converted to UI items with no size limit, giving EMPTY when the result has none and LOADED
 * otherwise; any other status is handed to RetrofitResponse.handleResponse and gives ERROR with an
 * empty list. The state is assigned to spaceOn before being posted to spaceOnLiveData.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.home.ResponseGetSpaceMyspaceOnList
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.asHomeSpaceOnList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import java.net.HttpURLConnection

internal class SpaceOnOnNext(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context?,
) : Function1<RetrofitResponse<ResponseGetSpaceMyspaceOnList>, Unit> {

    override fun invoke(response: RetrofitResponse<ResponseGetSpaceMyspaceOnList>)=
        with(viewModel) {

            LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgsmol:%s:onNext:%s", nano36Timestamp, response)

            var nState = spaceOn.copy(timestamp = timestamp)
            nState = when(response.status) {

                HttpURLConnection.HTTP_OK -> {

                    // A null data body still reaches the mapper through the safe call, and the
                    // result is used as a non-null list below.
                    val nList = response.data?.myspaceOnList.asHomeSpaceOnList()

                    nState.copy(
                        state = when(nList.isEmpty()) {
                            true -> HomeNetworkState.EMPTY
                            else -> HomeNetworkState.LOADED
                        },
                        list = nList
                    )
                }
                else -> {

                    RetrofitResponse.handleResponse(context, response)

                    nState.copy(
                        state = HomeNetworkState.ERROR,
                        list = listOf()
                    )
                }
            }

            spaceOn = nState
            spaceOnLiveData.postValue(nState)

            Unit
        }
}
