/*
 * Receives the text background list request's results for a PostEditViewModel as an RxJava
 * Observer: a status 200 response posts its background list to textBackgrounds, any other status
 * and any stream error go to RetrofitResponse's handlers with the application context, and every
 * event is logged under PostEditViewModel's TAG.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import com.skt.jumpvr.model.dataset.TextBackgroundList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TextBackgroundObserver(
    private val viewModel: PostEditViewModel
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Any) {
        // An item that is not a RetrofitResponse, or a 200 body that is not a TextBackgroundList,
        // throws ClassCastException.
        val response = t as RetrofitResponse<*>
        LogUtil.logDebug(
            PostEditViewModel.TAG,
            "[requestTextBackgroundList] onNext: $response"
        )

        if (response.status == 200) {
            val data = (response.data as TextBackgroundList).backgroundList
            viewModel.textBackgrounds.postValue(data)
        } else {
            RetrofitResponse.handleResponse(viewModel.getApplication<Application>(), response)
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logError(
            PostEditViewModel.TAG,
            "[requestTextBackgroundList] onError: ${e.message}"
        )
        RetrofitResponse.handleError(viewModel.getApplication<Application>(), e)
    }

    override fun onComplete() {
        LogUtil.logDebug(PostEditViewModel.TAG, "[requestTextBackgroundList] onComplete")
    }
}
