/*
 * Reports through result true only when the member sanction response has status 200 and
 * isTalkSanction() is false; every other response reports false.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.visit.MemberSanctionResponse
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MySpaceTraceRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun isVisitWriteAvailable(result: (Boolean) -> Unit) {
    try {
        MySpaceTraceRepository().getMemberSanction()
            .collect(object : FlowCollector<RetrofitResponse<MemberSanctionResponse>> {
                override suspend fun emit(value: RetrofitResponse<MemberSanctionResponse>) {
                    val state = value.status == 200 && !value.data.isTalkSanction()
                    result(state)
                }
            })
    } catch (e: Exception) {
        // Exceptions during the request or collection report false instead of propagating.
        result(false)
    }
}
