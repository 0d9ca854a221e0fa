/*
 * Response callback for the banner request: one response yields two states, with eventBannerList
 * becoming viewModel.banner and marketingBannerList becoming viewModel.eventBanner. Each state is
 * stamped with the given timestamp and marked LOADED or EMPTY by its own list. For a non-200
 * status, both are marked ERROR with empty lists. Each state is then stored and posted to its
 * LiveData.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.home.ResponseGetApplicationEventBanner
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.asHomeSpaceBannerList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

internal class HomeSpaceViewModelSpaceBannerOnNext(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context,
) : (RetrofitResponse<ResponseGetApplicationEventBanner>) -> Unit {

    override fun invoke(response: RetrofitResponse<ResponseGetApplicationEventBanner>) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgab:%s:onNext:%s", nano36Timestamp, response)
        var newBannerState = viewModel.banner.copy(timestamp = timestamp)
        var newEventBannerState = viewModel.eventBanner.copy(timestamp = timestamp)
        if (response.status == 200) {
            // data may be null; in that case the safe call hands null to asHomeSpaceBannerList
            // instead of throwing.
            val banners = response.data?.eventBannerList.asHomeSpaceBannerList()
            val networkState = if (banners.isNotEmpty())
                HomeNetworkState.LOADED else HomeNetworkState.EMPTY
            newBannerState = newBannerState.copy(
                state = networkState,
                list = banners,
            )
            val eventBanners = response.data?.marketingBannerList.asHomeSpaceBannerList()
            // The two lists are judged separately: for example, three event banners and no
            // marketing banners give banner LOADED and eventBanner EMPTY.
            val networkState1 = if (eventBanners.isNotEmpty())
                HomeNetworkState.LOADED else HomeNetworkState.EMPTY
            newEventBannerState = newEventBannerState.copy(
                state = networkState1,
                list = eventBanners,
            )
        } else {
            RetrofitResponse.handleResponse(context, response)
            newBannerState = newBannerState.copy(
                state = HomeNetworkState.ERROR,
                list = listOf()
            )
            newEventBannerState = newEventBannerState.copy(
                state = HomeNetworkState.ERROR,
                list = listOf()
            )
        }
        // Each field is assigned before posting, so later callbacks copy from the new state even
        // before observers receive it.
        viewModel.banner = newBannerState
        viewModel.bannerLiveData.postValue(newBannerState)
        viewModel.eventBanner = newEventBannerState
        viewModel.eventBannerLiveData.postValue(newEventBannerState)
    }
}
