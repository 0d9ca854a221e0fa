/*
 * Shows a loading indicator for the life of a network request: onSubscribe shows the progress
 * dialog for the context and onComplete hides it. Each response is written to the shared
 * ResponseViewModel's responseLive whatever its status. Non-200 responses also go to the shared
 * response handler, and errors go to the error handler. The view model's tag labels every log
 * line.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable
import observer.RequestObserver

/**
 * 네트워크 연결 간 로딩 바 응답 결과
 */
class LoadingResponseObserver
/**
 * Instantiates a new Response observer.
 *
 * @param context the context
 */
    (
    private val viewModel: ResponseViewModel,
    /**
     * The Context.
     */
    private val context: Context?
) : RequestObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        LogUtil.logDebug(viewModel.tag, "onSubscribe")
        ActivityDialogs.showLoadingProgress(context)
    }

    override fun onNext(o: Any) {
        val r = o as RetrofitResponse<Any?>
        LogUtil.logDebug(viewModel.tag, "onNext")
        // setValue means onNext has to be called on the main thread.
        viewModel.responseLive.setValue(r)
        if (r.status != 200) {
            RetrofitResponse.handleResponse(context, r)
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug(viewModel.tag, e.toString())
        RetrofitResponse.handleError(context, e)
    }

    override fun onComplete() {
        LogUtil.logDebug(viewModel.tag, "onComplete")
        ActivityDialogs.hideLoadingProgressByKey(null)
    }
}
