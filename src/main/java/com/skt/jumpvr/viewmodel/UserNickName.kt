/*
 * Fetches another user's profile on the IO scheduler and delivers the nickname through result on
 * the main-thread scheduler. The function returns right after subscribing, so result runs later. A
 * non-200 status, a missing profile or an error each delivers null.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.ProfileOther
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.util.LogUtil
import observer.RequestObserver
import mainthread.MainThreadScheduler
import io.reactivex.disposables.Disposable
import schedulers.SchedulerProvider

suspend fun getUserNickName(context: Context, userIdx: Int, result: (String?) -> Unit) {
    try {
        ProfileRepository.getInstance().fetchOtherProfile(context, userIdx)
            .subscribeOn(SchedulerProvider.IO)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(object : RequestObserver<RetrofitResponse<ProfileOther>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtil.logDebug("MySpaceTraceViewModel", "onSubscribe")
                }

                override fun onNext(response: RetrofitResponse<ProfileOther>) {
                    LogUtil.logDebug("MySpaceTraceViewModel", "onNext")
                    if (response.status == 200) {
                        // This is null when data or profile is absent, even with status 200.
                        result(response.data?.profile?.userNickname)
                    } else {
                        result(null)
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtil.logDebug("MySpaceTraceViewModel", "$e")
                    result(null)
                }

                override fun onComplete() {
                    LogUtil.logDebug("MySpaceTraceViewModel", "onComplete")
                }
            })
    } catch (e: Exception) {
        // This only catches exceptions thrown while building or subscribing; failures during the
        // request arrive in onError instead.
        result(null)
    }
}
