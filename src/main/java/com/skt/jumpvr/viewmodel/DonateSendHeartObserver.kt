/*
 * Handles the result of a send-heart donation request and turns it into view-model state and
 * callback events. On a 200 status, onNext posts the response data to the view model's
 * resultLiveData and then calls the callback's onSuccess. Any other status goes to the callback's
 * onError with the status and message, and then to the shared response handler. A thrown error
 * reaches the callback as status -1 with an empty message before handleError runs.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import androidx.activity.b_2
import com.google.gson.JsonObject
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.DonationViewModel.DonationCallback
import io.reactivex.disposables.Disposable
import observer.RequestObserver

class DonateSendHeartObserver
/**
 * Instantiates a new Observer.
 *
 * @param donateViewModel
 * viewModel
 * @param context the context
 */
    (
    private val donateViewModel: DonationViewModel,
    private val callback: DonationCallback?,
    private val context: Context?
) : RequestObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        LogUtil.logDebug("u", "requestDonateSendHeart onSubscribe")
    }

    override fun onNext(o: Any) {
        // The generic part of this cast is unchecked, but an item that is not a RetrofitResponse
        // at all throws ClassCastException here.
        val r = o as RetrofitResponse<JsonObject?>
        b_2.s("requestDonateSendHeart onNext ", r, "u")
        val status = r.status
        if (status == 200) {
            // postValue delivers the data to observers later on the main thread, so onSuccess
            // below can run before observers see it.
            donateViewModel.resultLiveData.postValue(r.data)
            if (callback != null) {
                callback.onSuccess()
            }
        } else {
            if (callback != null) {
                callback.onError(status, r.message)
            }
            RetrofitResponse.handleResponse(context, r)
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("u", "requestDonateSendHeart onError[" + e + "]")
        if (callback != null) {
            callback.onError(-1, "")
        }
        RetrofitResponse.handleError(context, e)
    }

    override fun onComplete() {
        LogUtil.logDebug("u", "requestDonateSendHeart onComplete")
    }
}
