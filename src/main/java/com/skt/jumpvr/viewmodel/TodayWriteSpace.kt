/*
 * Asks the repository for a visit check on hostIdx and reports through result true only when a
 * response has status 200 and a positive visitCnt.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.visit.VisitCheckRequest
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MySpaceTraceRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun isTodayWriteSpace(hostIdx: Int, result: (Boolean) -> Unit) {
    try {
        MySpaceTraceRepository().postVisitCheck(hostIdx)
            .collect(object : FlowCollector<RetrofitResponse<VisitCheckRequest>> {
                override suspend fun emit(value: RetrofitResponse<VisitCheckRequest>) {
                    val state = value.status == 200 && value.data.visitCnt > 0
                    result(state)
                }
            })
    } catch (e: Exception) {
        // Any exception from the request or collection reports false instead of propagating.
        result(false)
    }
}
