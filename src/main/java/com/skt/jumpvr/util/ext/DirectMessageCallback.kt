package com.skt.jumpvr.util.ext

import app.vallanix.ApiResponse
import com.skt.jumpvr.util.LogUtil

class DirectMessageCallback(private val result : (Pair<Boolean, Long>) -> Unit) : ApiResponse<ApiResponse.SendFailure> {

    override fun onResponse(response: ApiResponse.SendFailure?) {
        // A null response yields success false and token 0. A non-null response of any other type
        // throws ClassCastException here.
        val info = response as ApiResponse.SendFailure?

        // delivery status and time token of the sent message; defaults when there is no response
        val success = info?.subscribed ?: false
        val token = info?.time ?: 0L

        LogUtil.logDebug(
            "MRLisControllerUtil",
            "sendDirectMessage : successed = $success, timeToken = $token"
        )

        result.invoke(success to token)
    }
}
