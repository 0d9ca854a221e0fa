/*
 * Handles the donate request's result. On status 200 it posts the response data to the view
 * model's donateLiveData and tells the callback of success. Other statuses and stream errors go to
 * the callback and to RetrofitResponse's handlers.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.donation.ResponseDonate
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

class DonateObserver(
    private val viewModel: DonationViewModel,
    private val callback: DonationViewModel.DonationCallback?,
    private val context: Context
) : io.reactivex.Observer<Any> {
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        LogUtil.logDebug("u", "requestDonate onSubscribe")
    }

    override fun onNext(t: Any) {
        val t1 = t as RetrofitResponse<*>
        LogUtil.logDebug("u", "requestDonate onNext ${t1}")
        val status = t1.status
        if (status == 200) {
            val responseDonate = t1.data as ResponseDonate?
            viewModel.donateLiveData.postValue(responseDonate)
            callback?.onSuccess()
        } else {
            callback?.onError(status, t1.sntMessage)
            RetrofitResponse.handleResponse(context, t1)
        }
    }

    override fun onError(t: Throwable) {
        LogUtil.logDebug("u", "requestDonate onError[${t}]")
        callback?.onError(-1, "")
        RetrofitResponse.handleError(context, t)
    }

    override fun onComplete() {
        LogUtil.logDebug("u", "requestDonate onComplete")
    }
}
