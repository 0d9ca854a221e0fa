/*
 * Bridges one RxJava Retrofit call into a suspended coroutine. onNext resumes the continuation
 * with Success when the status is 200 and with Error for any other status. onError resumes it with
 * ExceptionResult, and the other callbacks only log.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer as r_2
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FollowToggleObserver(private val cont : CancellableContinuation<NetworkResult<Any>>) : r_2<RetrofitResponse<Any>> {
    override fun onSubscribe(d: Disposable) {
        LogUtil.logDebug("ReactUserListViewModel","followToggle onSubscribe")
    }

    override fun onNext(resp: RetrofitResponse<Any>) {
        LogUtil.logDebug("ReactUserListViewModel","followToggle onNext")

        // A continuation can be resumed only once, so the source must deliver a single onNext or
        // an onError, not both.
        when(resp.status){
            200-> {
                cont.resume(NetworkResult.Success<Any>(resp))
            }

            else ->{
                cont.resume(NetworkResult.Error<Any>(resp))
            }
        }

    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("ReactUserListViewModel","followToggle onError")
        //에러 결과
        cont.resume(NetworkResult.ExceptionResult(e))
    }

    /**
     * Completion does not resume, so a source that completes without emitting leaves the caller
     * suspended until its scope is cancelled.
     */
    override fun onComplete() {
        LogUtil.logDebug("ReactUserListViewModel","followToggle onComplete")

    }
}
