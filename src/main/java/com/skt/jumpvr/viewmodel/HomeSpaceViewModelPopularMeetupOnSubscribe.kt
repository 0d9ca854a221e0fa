/*
 * Logs a debug line when the popular-meetup request is subscribed; the Disposable is otherwise
 * unused.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable

internal object HomeSpaceViewModelPopularMeetupOnSubscribe : (Disposable) -> Unit {

    override fun invoke(d: Disposable) {
        LogUtil.logDebug(HomeSpaceViewModel.TAG, "[requestPopularMeetup] onSubscribe")
    }
}
