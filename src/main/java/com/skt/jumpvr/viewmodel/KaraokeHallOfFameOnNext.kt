/*
 * Turns a hall-of-fame rank response into the view model's karaokeHallOfFame state. On HTTP 200 it
 * takes the posts of the first rank list, maps them to UI items, keeps them only when there are at
 * least three and trims them to ten; any other status goes to RetrofitResponse.handleResponse and
 * yields ERROR. The new state is stored in the view model before it is posted to
 * karaokeHallOfFameLiveData.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.home.ResponseGetPostMusicRank
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.asHomeSpaceKaraokeHallOfFameList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import java.net.HttpURLConnection

internal class KaraokeHallOfFameOnNext(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context?,
) : Function1<RetrofitResponse<ResponseGetPostMusicRank>, Unit> {

    override fun invoke(response: RetrofitResponse<ResponseGetPostMusicRank>)
            = with(viewModel) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgpmr:%s:onNext", nano36Timestamp)

        // The copy carries this request's timestamp in both branches below.
        var nState = karaokeHallOfFame.copy(timestamp = timestamp)
        nState = when(response.status) {

            HttpURLConnection.HTTP_OK -> {

                val nList = response.data?.musicRankList?.firstOrNull()?.postList
                val nKaraokeHallOfFameList = nList.asHomeSpaceKaraokeHallOfFameList().let { nList ->

                    // the hall of fame is shown only with at least 3 entries
                    return@let if(nList.count() >= 3) nList else null
                }

                nState.copy(
                    state = when(nKaraokeHallOfFameList) {
                        // Example: two mapped entries give EMPTY with an empty list, while twelve
                        // give LOADED with the first ten.
                        null -> HomeNetworkState.EMPTY
                        else -> HomeNetworkState.LOADED
                    },
                    list = (nKaraokeHallOfFameList ?: listOf()).take(10)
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

        karaokeHallOfFame = nState
        karaokeHallOfFameLiveData.postValue(nState)
        Unit
    }
}
