package com.skt.jumpvr.viewmodel

import app.vallanix.ApiResponse
import java.util.function.Consumer

class ResultCallbackAdapter internal constructor(private val result: Consumer<Boolean>) :
    ApiResponse<ApiResponse.ApiResponseBody> {
    override fun onResponse(data: ApiResponse.ApiResponseBody?) {
        // Reports true only for a non-null body whose success flag is set; null data gives false.
        result.accept(data != null && data.success)
    }
}
