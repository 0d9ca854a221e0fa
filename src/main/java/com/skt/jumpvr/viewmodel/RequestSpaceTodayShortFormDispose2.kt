/*
 * Handles a failed Today short-form list request for Space. If the weakly held Context is still
 * alive, it reports the error through RetrofitResponse.handleError. It then stores a snapshot with
 * the request's timestamp, no posts and ERROR state. The theme list is emptied and set to ERROR
 * only when changeEventTheme is false, and the selected theme number stays as it was in every
 * case.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate

/**
 * rgpsft
 * Today 쇼폼 리스트 API for Space 요청시 사용하는 람다(onError)
 *
 * @see HomeSpaceViewModel.requestSpaceTodayShortForm
 */
internal class RequestSpaceTodayShortFormDispose2(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val changeEventTheme: Boolean,
    private val ctxDelegate: WeakDelegate<Context>
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgpsft:%s:onError:%s", nano36Timestamp, e)
        // Context 가 해제되었으면 상태를 갱신하지 않음
        val ctx = ctxDelegate.ref.get() ?: return
        RetrofitResponse.handleError(ctx, e)
        // 동영상 리스트 갱신
        val result = viewModel.todayShortForm.copy(
            timestamp = timestamp,
            list = emptyList(),
            state = HomeNetworkState.ERROR
        ).let {
            // When changeEventTheme is true, themeList, themeState and currentEventThemeNo all
            // keep their previous values.
            if (changeEventTheme) {
                it
            } else {
                // 테마 리스트도 에러 상태로 갱신
                it.copy(
                    themeList = emptyList(),
                    themeState = HomeNetworkState.ERROR
                )
            }
        }
        // The field is assigned before posting, so the LiveData and the view model hold the same
        // snapshot.
        viewModel.todayShortForm = result
        viewModel.todayShortFormLiveData.postValue(viewModel.todayShortForm)

    }
}
