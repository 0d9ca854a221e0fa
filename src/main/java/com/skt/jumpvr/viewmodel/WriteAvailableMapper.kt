/*
 * Converts a visit check response into a DataResponse carrying its status and message and only the
 * isVisit field of data.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.visit.VisitCheckRequest
import com.skt.jumpvr.network.RetrofitResponse

object WriteAvailableMapper : Function1<RetrofitResponse<VisitCheckRequest>, MySpaceTraceViewModel.ApiResponse> {
    override fun invoke(response: RetrofitResponse<VisitCheckRequest>): MySpaceTraceViewModel.ApiResponse {
        return MySpaceTraceViewModel.DataResponse(response.status, response.message, response.data.isVisit)
    }
}
