/*
 * Posts today's short-form response to InviteViewModel.todayShortForm when the status is 200. A
 * non-200 status goes only to RetrofitResponse.handleResponse, while a stream error is also
 * flagged through likeError.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.TodayShortFormResponse
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

class ShortFormTodayObserver(private val viewModel: InviteViewModel
) : io.reactivex.Observer<Any> {
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
    }
    override fun onNext(t: Any) {
        val t1 = t as RetrofitResponse<*>
        LogUtil.logDebug("t0", "[requestShortFormToday] onNext : ${t1}")
        val status = t1.status
        if (status == 200) {
            viewModel.todayShortForm.postValue(t1.data as TodayShortFormResponse?)
        } else {
            RetrofitResponse.handleResponse(viewModel.getApplication(), t1)
        }
    }
    override fun onError(t: Throwable) {
        LogUtil.logDebug("t0", "[requestShortFormToday] onError : " + t)
        RetrofitResponse.handleError(viewModel.getApplication(), t)
        // likeError becomes true only on a thrown error, not on a non-200 status, and nothing here
        // sets it back to false.
        viewModel.likeError.postValue(true)
    }
    override fun onComplete() {
        LogUtil.logDebug("t0", "[requestShortFormToday] onComplete")
    }
}
