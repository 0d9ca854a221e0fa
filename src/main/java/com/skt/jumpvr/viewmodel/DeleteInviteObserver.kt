/*
 * Handles the delete-invite request stream for an InviteViewModel. onNext posts true to
 * deleteInviteResult for status 200; otherwise it posts false and passes the response to
 * RetrofitResponse.handleResponse. onError passes the throwable to handleError and posts to
 * isLoading.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DeleteInviteObserver(private val viewModel: InviteViewModel) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: Any) {
        val response = t as RetrofitResponse<*>
        LogUtil.logDebug("t0", "[requestDeleteInvite] onNext : $response")

        if (200 == response.status) {

            // postValue is used, so the result may arrive from a background thread and is
            // delivered to observers later on the main thread.
            viewModel.deleteInviteResult.postValue(true)
        } else {
            viewModel.deleteInviteResult.postValue(false)

            // 에러 메시지 표출
            RetrofitResponse.handleResponse(viewModel.getApplication(), response)
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("t0", "[requestDeleteInvite] onError : ${e.message}")

        RetrofitResponse.handleError(viewModel.getApplication(), e)

        // 에러 메시지 표출
        viewModel.isLoading.postValue(true)
    }

    override fun onComplete() {
        LogUtil.logDebug("t0", "[requestDeleteInvite] onComplete")
    }

}
