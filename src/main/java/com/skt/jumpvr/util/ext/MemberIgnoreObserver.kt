/*
 * Turns the reply to a member-ignore request into a coroutine resume. A RetrofitResponse with
 * status 200 or 811 and non-null data resumes with that DmCheck. Any other reply, and any error,
 * is first passed to RetrofitResponse's handlers and then resumes with null. The continuation is
 * resumed only with success values, and null stands for failure.
 */
package com.skt.jumpvr.util.ext

import android.content.Context
import com.skt.jumpvr.model.chat.DmCheck
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import observer.RequestObserver
import kotlin.Result

internal class MemberIgnoreObserver(
    private val continuation: CancellableContinuation<DmCheck?>,
    private val context: Context
) : RequestObserver<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Any) {
        t as RetrofitResponse<DmCheck>
        LogUtil.logDebug("MRLisControllerUtil", "requestMemberIgnore : onNext")
        when (t.status) {
            in listOf(200, 811) -> {
                if (t.data == null) {
                    RetrofitResponse.handleResponse(context, t)
                    continuation.resumeWith(Result.success(null))
                } else {
                    continuation.resumeWith(Result.success(t.data))
                }
            }
            else -> {
                RetrofitResponse.handleResponse(context, t)
                continuation.resumeWith(Result.success(null))
            }
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("MRLisControllerUtil", "requestMemberIgnore : onError = ${e.message}")

        RetrofitResponse.handleError(context, e)
        continuation.resumeWith(Result.success(null))
    }

    /**
     * onComplete does not resume the continuation, so the caller is resumed only through onNext or
     * onError.
     */
    override fun onComplete() {
        LogUtil.logDebug("MRLisControllerUtil", "requestMemberIgnore : onComplete")
    }
}
