/*
 * Turns one network response, delivered as an RxJava Observable or a Kotlin Flow of
 * RetrofitResponse, into a suspend call that returns a NetworkResult. Each variant suspends on a
 * cancellable continuation and resumes it with the first response, mapping status 200 to Success
 * and any other status to Error. With showLoading set, the Observable variant drives the shared
 * isLoading value through the start, error and complete helpers. Exceptions resumed into the
 * continuation come back as null, because each call is wrapped in runCatching.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

open class MySpaceDecoBaseViewModel(application: Application):BaseAndroidViewModel(application) {


    /**
     *                           Observable 요청 캐치 매서드
     * @param response
     * @param showLoading
     * @return NetworkResult<T>
     * */
    suspend fun <T : Any> loadDataCatch(
        response: Observable<RetrofitResponse<T>>,
        showLoading:Boolean
    ):NetworkResult<T>? {
        // runCatching with getOrNull turns the throwable resumed by onRequestLoadingError, or a
        // cancellation of the caller, into a null return.
        return runCatching {
            suspendCancellableCoroutine<NetworkResult<T>> { continuation ->
               onRequestLoadingStart(showLoading)
               // onRequestLoadingStart runs before subscribing, so isLoading is already true when
               // any callback can reset it.
               response.subscribe(object :Observer<RetrofitResponse<T>>{
                   override fun onNext(response: RetrofitResponse<T>) {
                       // Only the first onNext resumes the caller, because a continuation that has
                       // been resumed is no longer active.
                       if (continuation.isActive){
                           // For example, status 200 yields Success, while 404 is first passed to
                           // handleResponse and then returned as Error.
                           val result =when(response.status){
                               200->{
                                   NetworkResult.Success(response)
                               }else->{
                                   RetrofitResponse.handleResponse(getApplication(),response)
                                   NetworkResult.Error(response)
                               }
                           }
                       continuation.resume(result)
                       }
                   }

                   override fun onSubscribe(d: Disposable) {

                   }

                   override fun onComplete() {
                      // The Observable signals completion after onNext, so the loading flag is
                      // cleared when the stream ends, possibly after the caller has already
                      // resumed.
                      onRequestLoadingComplete(showLoading)
                   }

                   override fun onError(e: Throwable) {
                       // Clears loading, resumes the caller with the throwable and then reports
                       // it, so the caller receives null.
                       onRequestLoadingError(showLoading,continuation, e)
                   }
               })
            }
        }.getOrNull()
    }

    /*
     *                                         Flow 코루틴 매서드 캐치
     * @param apiCall
     * */
    suspend fun <T : Any> loadDataCatch(
        apiCall:Flow<RetrofitResponse<T>>
    ):NetworkResult<T>? {
        return runCatching {
            // Collection runs in a separate coroutine in viewModelScope. This variant never
            // changes isLoading and never calls handleResponse.
            suspendCancellableCoroutine<NetworkResult<T>> { continuation ->
                viewModelScope.launch {
                    try {
                        // catch turns upstream errors into ExceptionResult, so a failing request
                        // here returns a value instead of null.
                        apiCall
                            .catch { error ->
                                // 에러 처리
                                if (continuation.isActive)continuation.resume(NetworkResult.ExceptionResult(error))
                            }
                            .collect { data ->
                                // 데이터 처리
                                if (continuation.isActive){
                                    // Uses the same status mapping as the Observable variant, with
                                    // 200 giving Success and anything else giving Error.
                                    val result =when(data.status){
                                        200->{
                                            NetworkResult.Success(data)
                                        }else->{
                                            NetworkResult.Error(data)
                                        }
                                    }
                                    continuation.resume(result)
                                }
                            }
                    } catch (e: Exception) {
                        // 예외 처리
                        continuation.resume(NetworkResult.ExceptionResult(e))
                    }
                }
            }
        }.getOrNull()
    }

    /**
     *                      Flow 에 onLoading 시작/에러/끝 처리 추가
     * @param isLoading
     * @param continuation
     * @return Flow<T>
     * */
    private fun <T> Flow<T>.addRequestLoadingListener(
        isLoading:Boolean,
        continuation:CancellableContinuation<Any>
    ):Flow<T> {
        // onStart sets loading before collection, catch passes upstream errors to
        // onRequestLoadingError, and onCompletion clears loading whether the flow ends normally or
        // with an error.
        return onStart { onRequestLoadingStart(isLoading) }
            .catch { error -> onRequestLoadingError(isLoading,continuation, error) }
            .onCompletion { onRequestLoadingComplete(isLoading) }
    }

    /**
     *                      RX 매서드 onLoading 시작
     * @param showLoading
     * @return Unit
     * */
    private  fun onRequestLoadingStart(showLoading:Boolean){
        if (showLoading) isLoading.value=true
    }
    /**
     *                  RX 매서드 에러 onLoading 처리
     * @param showLoading
     * @param continuation
     * @param throwable
     * @return Unit
     * */
    private  fun <T> onRequestLoadingError(
        showLoading:Boolean,
        continuation:CancellableContinuation<T>,
        throwable: Throwable
    ){
        if (showLoading) isLoading.value=false
        // The isActive check keeps a continuation already resumed by onNext from being resumed a
        // second time.
        if (continuation.isActive)continuation.resumeWithException(throwable)
        // The error is reported whether or not the continuation was still active.
        RetrofitResponse.handleError(getApplication(),throwable)
    }

    /**
     *                     RX 매서드 onLoading 끝
     * @param showLoading
     * @return Unit
     * */
    private fun onRequestLoadingComplete(showLoading:Boolean){
        if (showLoading) isLoading.value=false
    }

    /**
     *                     Clear
     * */
    override fun onCleared() {
        // Only logs that the view model was cleared.
        LogUtil.logInfo("MySpaceDecoBaseViewModel","onCleared")
    }
}
