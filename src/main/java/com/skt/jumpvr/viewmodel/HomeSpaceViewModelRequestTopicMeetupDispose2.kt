/*
 * Error callback for the topic meetup request: it logs the throwable's message. Only while the
 * weakly held context exists does it pass the error to RetrofitResponse.handleError and post an
 * ERROR state with the timestamp, a cleared topic and an empty list.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate
import kotlin.jvm.internal.Lambda

internal class HomeSpaceViewModelRequestTopicMeetupDispose2(
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val ctxDelegate: WeakDelegate<Context?>
) : Lambda<Unit>(1),
    Function1<Throwable, Unit> {

    // 컨텍스트는 WeakDelegate 를 통해 읽음.
    private val ctx: Context? by ctxDelegate

    override fun invoke(throwable: Throwable) {
        LogUtil.logError(HomeSpaceViewModel.TAG, "[requestTopicMeetup] onError: " + throwable.message)
        // Without a context the method stops after logging, and the meetup state is left
        // unchanged.
        if (ctx == null) {
            return
        }
        RetrofitResponse.handleError(ctx, throwable)
        val uiState = viewModel.topicMeetup.copy(
            timestamp = timestamp,
            state = HomeNetworkState.ERROR,
            topic = "",
            list = listOf()
        )
        viewModel.topicMeetup = uiState
        viewModel.topicMeetupLiveData.postValue(uiState)
    }
}
