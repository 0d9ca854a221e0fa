/*
 * Delivers the today-space response into InviteViewModel.todaySpace on status 200, with the same
 * split between status and error as the other InviteViewModel observers.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.TodaySpaceResponse
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

class TodaySpaceObserver(private val viewModel: InviteViewModel
) : io.reactivex.Observer<Any> {

    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
    }

    override fun onNext(t: Any) {
        val t1 = t as RetrofitResponse<*>
        LogUtil.logDebug("t0", "[requestTodaySpace] onNext : ${t1}")
        val status = t1.status
        if (status == 200) {
            // postValue lets this run off the main thread; a null data field is posted as null,
            // which observers must accept.
            viewModel.todaySpace.postValue(t1.data as TodaySpaceResponse?)
        } else {
            RetrofitResponse.handleResponse(viewModel.getApplication(), t1)
        }
    }

    override fun onError(t: Throwable) {
        LogUtil.logDebug("t0", "[requestTodaySpace] onError : " + t)
        RetrofitResponse.handleError(viewModel.getApplication(), t)
        // The short-form observer posts to the same likeError, so a true value does not tell which
        // of the two requests failed.
        viewModel.likeError.postValue(true)
    }

    override fun onComplete() {
        LogUtil.logDebug("t0", "[requestTodaySpace] onComplete")
    }
}
