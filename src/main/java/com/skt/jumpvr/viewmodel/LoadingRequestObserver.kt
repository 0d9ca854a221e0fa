/*
 * Observes a profile request. It shows a loading dialog on subscribe, publishes every response to
 * profileLiveData, and hides the dialog on completion. Responses that are not HTTP 200 are also
 * passed to RetrofitResponse.handleResponse. Errors go to handleError and then set errorLiveData
 * to true.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.model.dataset.ProfileMy
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection

class LoadingRequestObserver(
    private val context: Context,
    private val viewModel: ProfileSettingViewModel
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
        ActivityDialogs.showLoadingProgress(context)
    }

    override fun onNext(value: Any) {
        val resp = value as RetrofitResponse<ProfileMy>
        // The response is published before its status is checked, so observers also receive failed
        // responses.
        viewModel.profileLiveData.setValue(resp)

        if (resp.status != HttpURLConnection.HTTP_OK) {
            RetrofitResponse.handleResponse(context, resp)
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("e4", e.toString())
        RetrofitResponse.handleError(context, e)
        viewModel.errorLiveData.setValue(true)
    }

    override fun onComplete() {
        ActivityDialogs.hideLoadingProgressByKey(null)
    }
}
