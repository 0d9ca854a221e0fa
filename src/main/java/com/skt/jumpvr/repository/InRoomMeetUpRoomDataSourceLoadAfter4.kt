/*
 * A singleton subscribe callback for next-page requests that ignores the Disposable it receives.
 */
package com.skt.jumpvr.repository

import io.reactivex.disposables.Disposable

object InRoomMeetUpRoomDataSourceLoadAfter4 :
    Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {

    }
}
