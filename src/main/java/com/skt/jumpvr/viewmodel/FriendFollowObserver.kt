/*
 * Relays the result of a friend-follow request to an optional callback, and clears the view
 * model's pendingRanking once the request ends in completion or error.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable
import observer.RequestObserver

class FriendFollowObserver(private val callback: DonationViewModel.DonationCallback?, private val context: Context, private val viewModel: DonationViewModel) : RequestObserver<Any>
{
    override fun onSubscribe(d: Disposable) { LogUtil.logDebug(TAG, "requestFriendFollow onSubscribe") }

    override fun onComplete() {
        LogUtil.logDebug(TAG, "requestFriendFollow onComplete")
        viewModel.pendingRanking = null
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug(TAG, "requestFriendFollow onError")
        viewModel.pendingRanking = null
        // Thrown errors reach the callback as status -1 with an empty message, before the shared
        // handler sees the throwable.
        callback?.onError(-1, "")

        RetrofitResponse.handleError(context, e)
    }

    override fun onNext(o: Any) {
        val res = o as RetrofitResponse<*>
        LogUtil.logDebug(TAG, "requestFriendFollow onNext")
        // Only status 200 counts as success; any other status goes to the callback with its server
        // message, then to the shared handler.
        if (res.status == 200) {
            callback?.onSuccess()
        } else {
            callback?.onError(res.status, res.sntMessage)

            RetrofitResponse.handleResponse(context, res)
        }
    }

    companion object {
        private const val TAG = "u"
    }
}
