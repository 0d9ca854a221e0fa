/*
 * Completes the held continuation with a Response parsed from the event's return JSON; evtName and
 * inputJson play no part in the result.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.UcfEventManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UnityResponseCallbackY0(private val continuation: CancellableContinuation<Response>) : UcfEventManager.EventCallback {
    override fun onResponse(evtName: String, rtnJson: String, inputJson: String) {
        // The rewrite matches only when the empty data string is followed at once by the closing
        // brace, with no whitespace between.
        val json = rtnJson.replace("\"data\":\"\"}", "\"data\":{}}")
        continuation.resume(JsonHelper.parseObject<Response>(json, Response::class.java))
    }
}
