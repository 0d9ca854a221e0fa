/*
 * Delivers a request outcome to a callback as a NetworkResult: Success for status 200, Error for
 * any other status and ExceptionResult for a stream error. With showLoading, the model's isLoading
 * flag is cleared on completion or error.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ResultObserver(val callback: (NetworkResult<Any>) -> Unit, val showLoading: Boolean, val model: BaseAndroidViewModel): Observer<Any> {
    override fun onComplete() {
        if(showLoading) {
            // Set with value, so the stream must finish on the main thread.
            model.isLoading.value = false
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
        val response = t as RetrofitResponse<Any>
        if(response.status ==  200) {
            callback(NetworkResult.Success(response))
        } else {
            callback(NetworkResult.Error(response))
        }
    }

    override fun onError(e: Throwable) {
        if(showLoading) {
            model.isLoading.value = false
        }

        callback(NetworkResult.ExceptionResult(e))
    }

}
