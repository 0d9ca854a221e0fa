/*
 * Handles the post-info request for an InviteViewModel. A status-200 response posts the pair
 * (true, postId) to postLikeState, and other statuses go to RetrofitResponse.handleResponse.
 * Stream errors go to handleError, followed by a post to isLoading.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PostInfoObserver(private val viewModel: InviteViewModel, val postId: Long) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: Any) {
        val response = t as RetrofitResponse<*>
        LogUtil.logDebug("t0", "[requestPostInfo] onNext : $response")

        if (200 == response.status) {
            // postId comes from the constructor, so observers can tell which post the result is
            // for, e.g. Pair(true, 42) for post 42.
            viewModel.postLikeState.postValue(Pair(true, postId))
        } else {
            RetrofitResponse.handleResponse(viewModel.getApplication(), response)
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("t0", "[requestPostInfo] onError : ${e.message}")

        RetrofitResponse.handleError(viewModel.getApplication(), e)

        // 에러 메시지 표출
        viewModel.isLoading.postValue(true)
    }

    override fun onComplete() {
        LogUtil.logDebug("t0", "[requestPostInfo] onComplete")
    }

}
