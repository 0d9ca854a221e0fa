/*
 * A singleton subscribe callback for first-page requests that ignores the Disposable it receives.
 */
package com.skt.jumpvr.repository

import io.reactivex.disposables.Disposable

object InRoomMeetUpRoomDataSourceLoadInitial4 :
    Function1<Disposable, kotlin.Unit> {
    override fun invoke(p1: Disposable) {

    }
}
