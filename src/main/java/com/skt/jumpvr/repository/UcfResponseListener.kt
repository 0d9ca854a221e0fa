/*
 * Bridges a UcfEventManager callback to a suspended coroutine by parsing rtnJson into a Response
 * and resuming the continuation with it. evtName and inputJson are ignored. A continuation resumes
 * only once, so each listener serves a single reply.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.UcfEventManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UcfResponseListener(

        private val continuation: CancellableContinuation<Response>

) : UcfEventManager.EventCallback {

    override fun onResponse(evtName: String, rtnJson: String, inputJson: String) {
        // The replacement only matches an empty data field placed last, directly before the
        // closing brace.
        continuation.resume(
                // data : "" 형태의 빈값을 {} 객체로 교체함
                JsonHelper.parseObject<Response>(rtnJson.replace(
                        "\"data\":\"\"}", "\"data\":{}}"),
                        Response::class.java)
        )
    }
}
