/*
 * Lets a view model suspend until an RxJava request answers. awaitRequest suspends the coroutine
 * and subscribes a ContinuationObserver to the observable. That observer resumes the coroutine
 * with a NetworkResult and resets the shared loading flag.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.SingleLiveEvent
import io.reactivex.Observable
import kotlinx.coroutines.suspendCancellableCoroutine

open class BaseViewModel : ViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val responseEvent: SingleLiveEvent<RetrofitResponse<*>> = SingleLiveEvent()
    val errorEvent: SingleLiveEvent<Throwable> = SingleLiveEvent()

    /**
     * With showLoading, loading goes true before the subscription starts, and ContinuationObserver
     * sets it back to false on completion or error; value is set directly, so this must run on the
     * main thread.
     */
    suspend fun awaitRequest(showLoading: Boolean = false, observable: Observable<*>) : NetworkResult<Any> {
        return suspendCancellableCoroutine { continuation ->

            if(showLoading) {
                loading.value = true
            }
            observable.subscribe(ContinuationObserver(continuation, showLoading, this))
        }
    }

}
