/*
 * Stores the caller's own profile from a RetrofitResponse into InviteViewModel.profileMy when the
 * status is 200. Otherwise it hands the response or the error to RetrofitResponse, using the
 * application as the context.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.ProfileMy
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

class ProfileMyObserver(private val viewModel: InviteViewModel) : io.reactivex.Observer<Any> {
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
    }
    override fun onNext(t: Any) {
        val t1 = t as RetrofitResponse<*>
        LogUtil.logDebug("t0", "[requestProfileMy] onNext : ${t1}")
        val status = t1.status
        if (status == 200) {
            // Unlike the postValue calls in the other observers, setValue must run on the main
            // thread, so this observer relies on being called there.
            viewModel.profileMy.setValue(t1.data as ProfileMy?)
        } else {
            RetrofitResponse.handleResponse(viewModel.getApplication(), t1)
        }
    }
    override fun onError(t: Throwable) {
        LogUtil.logDebug("t0", "[requestProfileMy] onError : " + t)
        RetrofitResponse.handleError(viewModel.getApplication(), t)
    }
    override fun onComplete() {
        LogUtil.logDebug("t0", "[requestProfileMy] onComplete")
    }
}
