/*
 * Converts a sanction response into a DataResponse, passing status, message and the whole data
 * object through as is, with no status check.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.visit.MemberSanctionResponse
import com.skt.jumpvr.network.RetrofitResponse

object SanctionStateMapper : Function1<RetrofitResponse<MemberSanctionResponse>, MySpaceTraceViewModel.ApiResponse> {
    override fun invoke(response: RetrofitResponse<MemberSanctionResponse>): MySpaceTraceViewModel.ApiResponse {
        return MySpaceTraceViewModel.DataResponse(response.status, response.message, response.data)
    }
}
