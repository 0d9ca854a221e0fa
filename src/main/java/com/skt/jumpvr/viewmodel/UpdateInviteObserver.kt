/*
 * Handles the result of an invite-update request for an InviteViewModel. A 200 status posts true
 * to isFollowing. Any other status posts false and passes the response, with the view model's
 * application as context, to the shared response handler. A thrown error is logged, passed to the
 * shared error handler and then flagged by posting true to likeError. postValue lets these updates
 * come from any thread.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.activity.b_2
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable
import app.text.ChunkedLogger
import observer.RequestObserver

class UpdateInviteObserver
/**
 * Instantiates a new Update invite observer.
 *
 * @param inviteViewModel the invite view model
 */
    (private val inviteViewModel: InviteViewModel) : RequestObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val response = o as RetrofitResponse<*>
        b_2.s("[requestUpdateInvite] onNext : ", response, "t0")
        if (response.status == 200) {
            inviteViewModel.isFollowing.postValue(true)
        } else {
            inviteViewModel.isFollowing.postValue(false)
            RetrofitResponse.handleResponse(inviteViewModel.getApplication<Application>(), response)
        }
    }

    override fun onError(e: Throwable) {
        ChunkedLogger.logErrorMessage(e, StringBuilder("[requestUpdateInvite] onError : "), "t0")
        RetrofitResponse.handleError(inviteViewModel.getApplication<Application>(), e)
        inviteViewModel.likeError.postValue(true)
    }

    override fun onComplete() {
        LogUtil.logDebug("t0", "[requestUpdateInvite] onComplete")
    }
}
