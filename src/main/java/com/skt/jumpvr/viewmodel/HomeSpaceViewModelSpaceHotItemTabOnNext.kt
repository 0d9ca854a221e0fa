/*
 * Response callback for the hot-item request: it rebuilds the per-menu item states and the tab
 * list from one response. Both maps are cleared first. For a 200 response, each tab's items then
 * go into hotItemMap under its menuType and are posted through getHotItemLive. Last, the tab list
 * itself is stored in hotItemTab and posted.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.home.ResponseGetAvtHotitemSecuredHomeItemList
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.SpaceHotItemUiState
import com.skt.jumpvr.model.home.asHomeSpaceHotItemTabList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

internal class HomeSpaceViewModelSpaceHotItemTabOnNext(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context,
) : (RetrofitResponse<ResponseGetAvtHotitemSecuredHomeItemList>) -> Unit {

    override fun invoke(response: RetrofitResponse<ResponseGetAvtHotitemSecuredHomeItemList>) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgahshil:%s:onNext:%s", nano36Timestamp,
            response)
        // Clearing happens for every status, so a non-200 response also leaves no per-menu
        // entries, and menus missing from a new response drop out.
        viewModel.run {
            hotItemMap.clear()
            hotItemLiveDataMap.clear()
        }
        var newState = viewModel.hotItemTab.copy(timestamp = timestamp)
        if (response.status == 200) {
            val tabs = response.data.menuList.asHomeSpaceHotItemTabList()
            // Tabs are LOADED whenever at least one exists, even if its items are empty: two tabs
            // with 3 and 0 items give per-menu states LOADED and EMPTY, and a tab state of LOADED.
            val networkState = if (tabs.isNotEmpty()) {
                // publish each tab's items to its own per-menu state
                tabs.forEach { tab ->
                    val networkState1 = if (tab.list.isNotEmpty())
                        HomeNetworkState.LOADED else HomeNetworkState.EMPTY
                    val menuType = tab.menuType
                    val hotItemState = SpaceHotItemUiState(
                        timestamp = timestamp,
                        state = networkState1,
                        list = tab.list
                    )
                    // A repeated menuType overwrites the earlier map entry and is posted again.
                    viewModel.hotItemMap[menuType] = hotItemState
                    viewModel.getHotItemLive(menuType).postValue(hotItemState)
                }

                HomeNetworkState.LOADED
            } else HomeNetworkState.EMPTY
            newState = newState.copy(
                state = networkState,
                list = tabs
            )
        } else {
            RetrofitResponse.handleResponse(context, response)
            newState = newState.copy(
                state = HomeNetworkState.ERROR,
                list = listOf()
            )
        }
        // Per-menu states are published before the tab state, so observers that react to tabs can
        // already read hotItemMap.
        viewModel.hotItemTab = newState
        viewModel.hotItemTabLiveData.postValue(newState)
    }
}
