/*
 * Handles the result of a moment request by emitting a pair of the moment id and the HTTP status
 * on reserveCountEvent for every response, so the UI can give feedback whether or not the request
 * succeeded. Any status other than 200 is also passed to handleResponse with the application
 * context. Errors go only to handleError.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection

class MomentRankObserver(private val viewModel: MomentFragmentViewModel, private val momentId: Long) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(value: Any) {
        val response = value as RetrofitResponse<Boolean>
        LogUtil.logDebug("x1", "onNext $response")
        // 무조건 피드백 제시
        viewModel.reserveCountEvent.setValue(Pair(momentId, response.status))

        // For example, a 500 response emits (momentId, 500) and then reaches handleResponse, while
        // a 200 response only emits (momentId, 200).
        if (response.status != HttpURLConnection.HTTP_OK) {
            RetrofitResponse.handleResponse(viewModel.getApplication<Application>(), response)
        }
    }

    /**
     * Errors publish nothing to reserveCountEvent, so no feedback pair is sent.
     */
    override fun onError(e: Throwable) {
        RetrofitResponse.handleError(viewModel.getApplication<Application>(), e)
    }

    override fun onComplete() {
        LogUtil.logDebug("x1", "onComplete ")
    }
}
