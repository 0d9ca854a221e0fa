/*
 * Handles a post request's result for InviteViewModel. On status 200 it posts (false, targetNo) to
 * postLikeState, the same value a successful unfollow produces. Other statuses go to
 * RetrofitResponse.handleResponse, while errors go to handleError and set likeError true.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PostInfoObserver2(private val viewModel: InviteViewModel, private val targetNo: Long) : Observer<Any> {
    override fun onComplete() {
        LogUtil.logDebug("t0", "[requestPostInfo] onComplete")
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("t0", "[requestPostInfo] onError : ${e.message}")
        RetrofitResponse.handleError(viewModel.getApplication<Application>(), e)
        viewModel.likeError.postValue(true)
    }

    override fun onNext(result: Any) {
        // The cast assumes every emission is a RetrofitResponse; anything else throws.
        val response = result as RetrofitResponse<Any>
        LogUtil.logDebug("t0", "[requestPostInfo] onNext : $response")
        when (response.status) {
            200 -> viewModel.postLikeState.postValue(Pair(false, targetNo))
            else -> RetrofitResponse.handleResponse(viewModel.getApplication<Application>(), response)
        }
    }

    /**
     * The Disposable is not kept, so this request cannot be cancelled through the observer.
     */
    override fun onSubscribe(d: Disposable) {
    }
}
