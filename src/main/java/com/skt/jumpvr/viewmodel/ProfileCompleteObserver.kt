/*
 * Follows a profile-image change request and, on success, chains a refetch of my profile.
 * onSubscribe shows the loading progress. onNext with status 200 subscribes a
 * ProfileRefreshObserver to fetchMyProfile; any other status is reported through RetrofitResponse.
 * onError reports the throwable, and onComplete sets uploadCompleted unless the type code is
 * MEMORIAL, then hides the progress.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ProfileCompleteObserver(val context: Context, val viewModel: ProfileImageViewModel, val profImgTypeCode: String) : Observer<Any> {
    override fun onComplete() {
        // memorial uploads don't signal completion
        if("MEMORIAL" != profImgTypeCode) {
            viewModel.uploadCompleted.value = true
        }
        ActivityDialogs.hideLoadingProgressByKey(null)
    }

    override fun onSubscribe(d: Disposable) {
        ActivityDialogs.showLoadingProgress(context)
    }

    override fun onNext(t: Any) {
        val response = t as RetrofitResponse<*>
        if(response.status == 200) {
            // The refetch shows and hides the loading progress itself through
            // ProfileRefreshObserver, and it writes the result into the view model's
            // profileResult.
            val observable = ProfileRepository.getInstance().fetchMyProfile(context) //update mine for everyone who observes it
            val obs2 = ProfileRefreshObserver(context, viewModel)
            observable.subscribe(obs2)
        } else {
            RetrofitResponse.handleResponse(context, response)
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("e4", e.toString())
        RetrofitResponse.handleError(context, e)
    }

}
