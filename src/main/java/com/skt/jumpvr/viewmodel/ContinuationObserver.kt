/*
 * Resumes a suspended awaitRequest call from RxJava callbacks. Each onNext item is cast to
 * RetrofitResponse and resumes the continuation with Success when its status is 200 and with Error
 * otherwise. onError resumes it with the exception instead. When showLoading is set, onComplete
 * and onError clear the view model's loading flag.
 */
package com.skt.jumpvr.viewmodel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class ContinuationObserver(private val continuation: CancellableContinuation<NetworkResult<Any>>,
                           private val showLoading: Boolean,
                           private val viewModel: BaseViewModel) : Observer<Any> {
    override fun onComplete() {
        if(showLoading) {
            viewModel.loading.value = false
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
        val response = t as com.skt.jumpvr.network.RetrofitResponse<Any>
        if(response.status == 200) {
            // Status 200 maps to Success; any other status, e.g. 404, becomes Error carrying the
            // whole response, so the caller still sees status and data.
            continuation.resume(NetworkResult.Success(response), null)
        } else {
            continuation.resume(NetworkResult.Error(response), null)
        }
    }

    override fun onError(e: Throwable) {
        // Loading is cleared on error here, so with showLoading the flag does not stay true after a
        // failure.
        if(showLoading) {
            viewModel.loading.value = false
        }
        continuation.resumeWithException(e)
    }

}
