/*
 * Handles the result of a donation summary request. On a 200 status, onNext stores the response
 * data in the view model's summaryLiveData and then calls the callback's onSuccess. On any other
 * status, it only reports the status and message to the callback. A thrown error reaches the
 * callback as status -1 with an empty message, and no shared response or error handler is called.
 */
package com.skt.jumpvr.viewmodel

import androidx.activity.b_2
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.DonationViewModel.DonationCallback
import io.reactivex.disposables.Disposable
import observer.RequestObserver

class DonateSummaryObserver
/**
 * Instantiates a new Observer.
 *
 * @param donateViewModel
 * viewModel
 */
    (
    private val donateViewModel: DonationViewModel,
    private val callback: DonationCallback?
) : RequestObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        LogUtil.logDebug("u", "requestDonateSummary onSubscribe")
    }

    override fun onNext(o: Any) {
        val r = o as RetrofitResponse<*>
        b_2.s("requestDonateSummary onNext ", r, "u")
        val status = r.status
        if (status == 200) {
            (donateViewModel.summaryLiveData as MutableLiveData<Any?>).setValue(r.data)
            if (callback != null) {
                callback.onSuccess()
            }
        } else {
            if (callback != null) {
                callback.onError(status, r.message)
            }
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("u", "requestDonateSummary onError[" + e + "]")
        if (callback != null) {
            callback.onError(-1, "")
        }
    }

    override fun onComplete() {
        LogUtil.logDebug("u", "requestDonateSummary onComplete")
    }
}
