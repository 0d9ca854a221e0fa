/*
 * Adapts a view model into a Throwable callback that hands network errors to
 * RetrofitResponse.handleError with its application.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse

internal class JoinInfoErrorHandler(private val model: MeetUpLandViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        RetrofitResponse.handleError(model.getApplication(), error)
    }

}
