/*
 * Receives the event-theme request result for an InviteViewModel. A status-200 response has its
 * data posted into eventTheme, and any other status goes to RetrofitResponse.handleResponse. A
 * stream error goes to handleError, followed by a post to isLoading.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class EventThemeObserver(private val viewModel: InviteViewModel) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: Any) {
        val response = t as RetrofitResponse<*>
        LogUtil.logDebug("t0", "[requestEventThemePost] onNext : $response")

        if (200 == response.status) {
            // The data, which may be null, is posted into eventTheme through a cast to
            // MutableLiveData<Any?>; the cast throws if eventTheme is not a MutableLiveData.
            val data = response.data
            (viewModel.eventTheme as MutableLiveData<Any?>).postValue(data)
        } else {
            // 에러 메시지 표출
            RetrofitResponse.handleResponse(viewModel.getApplication(), response)
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("t0", "[requestEventThemePost] onError : ${e.message}")

        RetrofitResponse.handleError(viewModel.getApplication(), e)

        // 에러 메시지 표출
        viewModel.isLoading.postValue(true)
    }

    override fun onComplete() {
        LogUtil.logDebug("t0", "[requestEventThemePost] onComplete")
    }

}
