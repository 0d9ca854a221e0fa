/*
 * Implements the RxJava Observer (imported as r_2) for a request whose successful result goes to
 * InviteInfoViewModel. A response with status 200 puts its data into the view model's
 * alarmConfirmData. Any other status goes to RetrofitResponse.handleResponse, and stream errors go
 * to RetrofitResponse.handleError, both with the stored context.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer as r_2
import io.reactivex.disposables.Disposable

/**
 * Observer for the avatar recommendation request; successful data goes to the view model.
 */
class AvatarRecommendObserver : r_2<Any> {
    private var viewModel: InviteInfoViewModel
    private var context: Context

    constructor(viewModel: InviteInfoViewModel, context: Context) {
        this.viewModel = viewModel
        this.context = context
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        // Any emission that is not a RetrofitResponse makes this cast throw ClassCastException.
        val response: RetrofitResponse<*> = o as RetrofitResponse<*>
        androidx.activity.b_2.s("onNext ", response, "c")
        // LiveData.setValue must run on the main thread, so the subscriber has to deliver onNext
        // there.
        if (response.status == 200) {
            (viewModel.alarmConfirmData as MutableLiveData<Any?>).setValue(response.data)
        } else {
            RetrofitResponse.handleResponse(context, response)
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("c", "requestAvatarRecommend onError")
        RetrofitResponse.handleError(context, e)
    }

    override fun onComplete() {
        LogUtil.logDebug("c", "onComplete ")
    }
}
