/*
 * Observer for the invite-info request that writes its outcome into MySpaceViewModel.inviteInfo. A
 * 200 response stores its data. Any other status, or a transport error, stores null and passes the
 * response or error to RetrofitResponse for handling.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class InviteInfoObserver(private val viewModel: MySpaceViewModel, private val context: Context) :
    Observer<Any> {
    override fun onComplete() {
        LogUtil.logDebug("MySpaceViewModel", "requestInviteInfo onComplete")
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("MySpaceViewModel", "requestInviteInfo onError")
        viewModel.inviteInfo.setValue(null)
        RetrofitResponse.handleError(context, e)
    }

    override fun onNext(result: Any) {
        // Each emission must be a RetrofitResponse, or this cast throws.
        val response = result as RetrofitResponse<*>
        LogUtil.logDebug("MySpaceViewModel", "requestInviteInfo onNext $response")
        when (response.status) {
            // The cast lets the untyped response.data be set directly. setValue requires the
            // subscription to deliver on the main thread.
            200 -> (viewModel.inviteInfo as MutableLiveData<Any?>).setValue(response.data)
            else -> {
                viewModel.inviteInfo.setValue(null)
                RetrofitResponse.handleResponse(context, response)
            }
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
