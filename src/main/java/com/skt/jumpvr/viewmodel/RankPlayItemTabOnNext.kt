/*
 * Builds the rank play-item tabs from a response list. Both per-item maps are cleared first, so
 * each response rebuilds them from scratch. On HTTP 200 the data is mapped to tabs and only tabs
 * with at least three items are kept; each kept tab gets its own state, stored in rankPlayItemMap
 * under its playitemId and posted to the LiveData that getRankPlayItemLive returns for that id.
 * The tab list is then stored in rankPlayItemTab and posted, LOADED when any tab survives and
 * EMPTY otherwise.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.home.PlayItemRankItemData
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.SpaceRankPlayItemUiState
import com.skt.jumpvr.model.home.asHomeSpaceRankPlayItemTabList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import java.net.HttpURLConnection

internal class RankPlayItemTabOnNext(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context?,
) : Function1<RetrofitResponse<List<PlayItemRankItemData>>, Unit> {

    override fun invoke(response: RetrofitResponse<List<PlayItemRankItemData>>)
    = with(viewModel) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgppirm:%s:onNext:%s", nano36Timestamp, response)

        // Cleared before branching, so a non-200 response also leaves both maps empty.
        rankPlayItemMap.clear()
        rankPlayItemLiveDataMap.clear()

        var nState = rankPlayItemTab.copy(timestamp = timestamp)
        nState = when(response.status) {

            HttpURLConnection.HTTP_OK -> {

                // a tab is shown only with at least 3 items
                val nItemList = response.data.asHomeSpaceRankPlayItemTabList()
                    .filter {
                        // Example: tabs holding 5, 2 and 3 items leave two tabs, those of 5 and 3.
                        it.list.count() >= 3
                    }

                // load tabs
                val nMostPopularTabUiState = when(nItemList.isNotEmpty()) {
                    true -> {

                        // load tabs data
                        nItemList
                            .forEach { nTab ->

                                val nItemList = nTab.list

                                val nTabUiState = when {
                                    nItemList.isNotEmpty() -> HomeNetworkState.LOADED
                                    else -> HomeNetworkState.EMPTY
                                }

                                val nItemId = nTab.playitemId
                                val nItem = SpaceRankPlayItemUiState(
                                    timestamp = timestamp,
                                    state = nTabUiState,
                                    list = nItemList
                                )

                                rankPlayItemMap[nItemId] = nItem
                                // The map entry is set before posting, so rankPlayItemMap already
                                // holds the state an observer of this id receives.
                                getRankPlayItemLive(nItemId).postValue(nItem)
                            }

                        HomeNetworkState.LOADED
                    }
                    else -> HomeNetworkState.EMPTY
                }
                nState.copy(
                    state = nMostPopularTabUiState,
                    list = nItemList
                )
            }
            else -> {

                // For a non-200 status the response is handed to handleResponse and the tab list
                // becomes ERROR with no tabs.
                RetrofitResponse.handleResponse(context, response)

                nState.copy(
                    state = HomeNetworkState.ERROR,
                    list = listOf()
                )
            }
        }

        rankPlayItemTab = nState
        rankPlayItemTabLiveData.postValue(nState)
    }
}
