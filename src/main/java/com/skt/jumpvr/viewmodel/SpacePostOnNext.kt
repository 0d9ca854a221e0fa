/*
 * Turns a home-news response into the view model's post state, which holds two lists with separate
 * states plus an overall state. On HTTP 200 the postList and the friend news are both mapped to UI
 * items, the friend news being dropped unless it has more than three entries; any other status is
 * handed to RetrofitResponse.handleResponse and sets all three states to ERROR with empty lists.
 * The result is assigned to post and then posted to postLiveData.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.home.ResponseGetPostHomeNews
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.asHomeSpacePostList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import java.net.HttpURLConnection

internal class SpacePostOnNext(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context?,
) : Function1<RetrofitResponse<ResponseGetPostHomeNews>, Unit> {

    override fun invoke(response: RetrofitResponse<ResponseGetPostHomeNews>)
    = with(viewModel) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgphn:%s:onNext", nano36Timestamp)

        var nState = post.copy(timestamp = timestamp)
        nState = when (response.status) {

            HttpURLConnection.HTTP_OK -> {

                val nMyPostListToUse = response.data?.postList.asHomeSpacePostList()

                // friend news is shown only with more than 3 entries
                val nFriendsNewsListToUse = response.data?.friendNewsList.asHomeSpacePostList()
                    .let { nList ->

                        return@let when {
                            // Example: three friend entries become an empty list while four are
                            // kept; this threshold is strict, unlike the three-or-more rule of the
                            // rank handlers.
                            nList.count() > 3 -> nList
                            else -> emptyList()
                        }
                    }

                nState.copy(
                    state =
                    when {
                        // The overall state is EMPTY only when both lists are empty, so two posts
                        // and no kept friend news still give LOADED.
                        nFriendsNewsListToUse.isEmpty() && nMyPostListToUse.isEmpty() -> HomeNetworkState.EMPTY
                        else -> HomeNetworkState.LOADED
                    },
                    friendNewsState =
                    when {
                        nFriendsNewsListToUse.isNotEmpty() -> HomeNetworkState.LOADED
                        else -> HomeNetworkState.EMPTY
                    },
                    friendNewsList = nFriendsNewsListToUse,
                    postState =
                    when {
                        nMyPostListToUse.isNotEmpty() -> HomeNetworkState.LOADED
                        else -> HomeNetworkState.EMPTY
                    },
                    postList = nMyPostListToUse,
                )
            }
            else -> {

                RetrofitResponse.handleResponse(context, response)

                nState.copy(
                    state = HomeNetworkState.ERROR,
                    friendNewsState = HomeNetworkState.ERROR,
                    friendNewsList = listOf(),
                    postState = HomeNetworkState.ERROR,
                    postList = listOf()
                )
            }
        }

        post = nState
        postLiveData.postValue(nState)

        Unit
    }
}
