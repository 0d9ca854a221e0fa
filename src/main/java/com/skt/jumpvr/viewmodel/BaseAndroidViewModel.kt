/*
 * Runs network requests that yield RetrofitResponse values and turns each response into a
 * NetworkResult. A response with status 200 becomes Success, any other status becomes Error, and a
 * thrown exception becomes ExceptionResult. Every entry point can switch the shared isLoading
 * LiveData on and off. observe subscribes an RxJava Observable through ResultObserver, loadData
 * suspends and returns a result, and loadWithCallback reports each result to a callback.
 */
package com.skt.jumpvr.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application){
    val isLoading = MutableLiveData(false)

    @SuppressLint("CheckResult")
    fun <T : Any> observe(
        isShowLoading: Boolean,
        observable: Observable<RetrofitResponse<T>>,
        onNext: (NetworkResult<T>) -> Unit
    ) {
        if (isShowLoading)
            // setValue on LiveData must run on the main thread, so callers that ask for loading
            // must call this from there.
            isLoading.value = true

        // The cast erases T so the callback fits ResultObserver's NetworkResult<Any> parameter.
        @Suppress("UNCHECKED_CAST")
        observable.subscribe(ResultObserver(onNext as (NetworkResult<Any>) -> Unit, isShowLoading, this))
    }

    suspend fun <T : Any> loadData(
        isShowLoading: Boolean,
        flow: Flow<RetrofitResponse<T>>
    ): NetworkResult<T> {
        // If the flow completes without emitting or failing, this default ExceptionResult(null) is
        // returned. If it emits several responses, only the last one is kept.
        var result: NetworkResult<T> = NetworkResult.ExceptionResult(null)

        flow.onStart{
            if(isShowLoading) isLoading.value = true
        }.catch{
            // catch sits upstream of onCompletion, so onCompletion clears the flag again
            // afterwards.
            if(isShowLoading) isLoading.value = false
            result = NetworkResult.ExceptionResult(it)
        }.onCompletion {
            if(isShowLoading) isLoading.value = false
        }.collect {
            if(it.status == 200){
                result = NetworkResult.Success(it)
            }else{
                result = NetworkResult.Error(it)
            }
        }

        return result
    }

    suspend fun <T : Any> loadWithCallback(
        isShowLoading: Boolean,
        flow: Flow<RetrofitResponse<T>>,
        callback: (NetworkResult<T>) -> Unit
    ) {
        var result: NetworkResult<T>

        flow.onStart{
            if(isShowLoading) isLoading.value = true
        }.catch{
            if(isShowLoading) isLoading.value = false
            result = NetworkResult.ExceptionResult(it)
            // Unlike loadData, failures reach the caller through the callback, which runs once per
            // emitted response.
            callback.invoke(result)
        }.onCompletion {
            if(isShowLoading) isLoading.value = false
        }.collect {
            result = if(it.status == 200){
                NetworkResult.Success(it)
            }else{
                NetworkResult.Error(it)
            }
            callback.invoke(result)
        }
    }
}
