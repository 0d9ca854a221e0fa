/*
 * Collects point-lookup responses for MySpaceDecoViewModel. On success it copies the point and
 * stone amounts into the view model's mileage and cash. On failure it either runs the callback
 * silently or passes the response to the shared error handling.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.UserPointResponse
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PointUpdateCollector<T>(
    private val withoutErrorNoty: Boolean,
    private val vm: MySpaceDecoViewModel,
    private val callback: () -> Unit = UpdatePointDone
) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        val response = value as RetrofitResponse<UserPointResponse>

        if (response.status != 200) {
            // Any status other than 200 counts as a failure. With withoutErrorNoty the callback
            // runs on the main dispatcher; otherwise only the error handler runs and the callback
            // is skipped.
            if (withoutErrorNoty) withContext(Dispatchers.Main) {
                callback.invoke()
            } else {
                RetrofitResponse.handleResponse(vm.getApplication(), value)
            }
        } else {
            vm.mileage.value = response.data.pointAmount
            vm.cash.value = response.data.stoneAmount
            withContext(Dispatchers.Main) {
                callback.invoke()
            }
        }
    }
}
