/*
 * Pushes a freshly fetched profile into ProfileImageViewModel.profileResult and shows the loading
 * progress from subscription until completion. Every response is stored, even one whose status is
 * not 200. Such a status, or a stream error, is also passed to RetrofitResponse's handlers.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.model.dataset.ProfileMy
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ProfileRefreshObserver(val context: Context, val viewModel: ProfileImageViewModel) : Observer<Any> {
    override fun onComplete() {
        ActivityDialogs.hideLoadingProgressByKey(null)
    }

    override fun onSubscribe(d: Disposable) {
        ActivityDialogs.showLoadingProgress(context)
    }

    override fun onNext(t: Any) {
        val response = t as RetrofitResponse<ProfileMy>
        LogUtil.logDebug("e4", "onNext resp: $response")
        // Set with value rather than postValue, so onNext must be delivered on the main thread.
        viewModel.profileResult.value = response

        if(response.status != 200) {
            RetrofitResponse.handleResponse(context, response)
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("e4", e.toString())
        RetrofitResponse.handleError(context, e)
    }

}
