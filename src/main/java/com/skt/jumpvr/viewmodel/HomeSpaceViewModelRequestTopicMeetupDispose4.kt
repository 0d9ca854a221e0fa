/*
 * A single shared instance writes a debug log line when the topic meetup request is subscribed;
 * the disposable is ignored.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

internal object HomeSpaceViewModelRequestTopicMeetupDispose4 : Lambda<Unit>(1),
    Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        LogUtil.logDebug(HomeSpaceViewModel.TAG, "[requestTopicMeetup] onSubscribe")
    }
}
