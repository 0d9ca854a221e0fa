/*
 * Receives the result of an unfollow request and reports it to a donation callback: status 200 is
 * success, and any other status goes to the callback with the server message and then to
 * RetrofitResponse.handleResponse.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

class DeleteFriendFollowObserver(private val callback: DonationViewModel.DonationCallback?,
    private val context: Context,
    private val viewModel: DonationViewModel) : io.reactivex.Observer<Any> {
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        LogUtil.logDebug("u", "requestDeleteFriendFollow onSubscribe")
    }

    override fun onNext(t: Any) {
        val t1 = t as RetrofitResponse<*>
        LogUtil.logDebug("u", "requestDeleteFriendFollow onNext")
        val status = t1.status
        if (status == 200) {
            callback?.onSuccess()
        } else {
            callback?.onError(status, t1.sntMessage)
            RetrofitResponse.handleResponse(context, t1)
        }
    }

    override fun onError(t: Throwable) {
        LogUtil.logDebug("u", "requestDeleteFriendFollow onError")
        // Completion and error are the two ways the stream ends, so pendingRanking is cleared in
        // both; onNext alone leaves it set.
        viewModel.pendingRanking = null
        // -1 with an empty message marks a failure that carries no server status.
        callback?.onError(-1, "")
        RetrofitResponse.handleError(context, t)
    }

    override fun onComplete() {
        LogUtil.logDebug("u", "requestDeleteFriendFollow onComplete")
        viewModel.pendingRanking = null
    }
}
