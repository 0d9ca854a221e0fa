/*
 * Handles each response of the Today short-form list request for Space, stores the result as the
 * view model's today short-form snapshot, and posts it to the LiveData. On status 200 only the
 * first ten posts are kept. Unless changeEventTheme is set, the theme list, its state and the
 * selected theme number are also refreshed from the same response. Any other status goes to
 * RetrofitResponse.handleResponse, which marks both posts and themes as ERROR and keeps
 * eventThemeNo as the selected theme.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.home.ResponseGetPostShortFormToday
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.asHomeSpaceTodayShortFormList
import com.skt.jumpvr.model.home.asHomeSpaceTodayShortFormThemeList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

/**
 * rgpsft
 * Today 쇼폼 리스트 API for Space 요청시 사용하는 람다(onNext)
 *
 * @see HomeSpaceViewModel.requestSpaceTodayShortForm
 */
internal class RequestSpaceTodayShortFormDispose1(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val changeEventTheme: Boolean,
    private val context: Context,
    private val eventThemeNo: Long
) : Function1<RetrofitResponse<ResponseGetPostShortFormToday>, Unit> {
    override fun invoke(response: RetrofitResponse<ResponseGetPostShortFormToday>) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgpsft:%s:onNext", nano36Timestamp)
        val copied = viewModel.todayShortForm.copy(timestamp)
        var result = if (response.status == 200) {
            // Fourteen converted posts become ten, and zero posts leave an empty list whose state
            // is EMPTY.
            val list = response.data?.postList.asHomeSpaceTodayShortFormList().take(10)
            copied.copy(
                list = list,
                state = if (list.isEmpty()) HomeNetworkState.EMPTY else HomeNetworkState.LOADED
            ).let {
                // When changeEventTheme is true, the theme list, theme state and selected theme
                // already in the snapshot are kept unchanged.
                if (changeEventTheme) {
                    it
                } else {
                    // 테마 리스트와 선택된 EventThemeNo 도 함께 갱신
                    val themeList = response.data?.evtThemeList.asHomeSpaceTodayShortFormThemeList()
                    // Here themeState is only EMPTY or LOADED. When it reports isEmpty, -1 is
                    // stored as the selected theme; otherwise the first theme's evtThemeNo is
                    // stored.
                    val themeListState =
                        if (themeList.isEmpty()) HomeNetworkState.EMPTY else HomeNetworkState.LOADED
                    it.copy(
                        themeList = themeList,
                        themeState = themeListState,
                        currentEventThemeNo = if (themeListState.isEmpty) -1L
                        else themeList[0].evtThemeNo
                    )
                }
            }
        } else {
            RetrofitResponse.handleResponse(context, response)

            // This branch clears the themes even when changeEventTheme is true, whereas the
            // onError handler keeps them in that case.
            copied.copy(
                list = emptyList(),
                state = HomeNetworkState.ERROR,
                themeList = emptyList(),
                themeState = HomeNetworkState.ERROR,
                currentEventThemeNo = eventThemeNo,
            )
        }
        viewModel.todayShortForm = result
        viewModel.todayShortFormLiveData.postValue(viewModel.todayShortForm)
    }
}
