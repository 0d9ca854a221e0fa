/*
 * Handles thrown errors the same way PointUpdateCollector handles failed statuses: with
 * withoutErrorNoty the callback runs on the main dispatcher, otherwise
 * RetrofitResponse.handleError runs and the callback does not.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MySpaceDecoViewModel.pointUpdateErrorHandler(
    withoutErrorNoty: Boolean,
    callback: () -> Unit = UpdatePointDone,
    it: Throwable
) {
    if (withoutErrorNoty) withContext(Dispatchers.Main) {
        callback.invoke()
    } else {
        RetrofitResponse.handleError(getApplication(), it)
    }
}
