/*
 * Runs the talk publish request through the fragment's view model and reports whether it
 * succeeded. publish maps each response to (status == 200, data), and PublishResultCollector
 * passes only the boolean to doneConsumer.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class PutTalkPublishCoroutine(private val fragment: ProfileTalkBaseWriteFragment,
                              private val talkNo: Long?,
                              private val talkReplyNo: Long?,
                              private val doneConsumer: (Boolean) -> Unit)
{
    /**
     * a helper class to collect publish result and notify via callback function.
     */
    class PublishResultCollector(private val doneConsumer: (Boolean) -> Unit) : FlowCollector<Pair<Boolean, Any?>>
    {
        override suspend fun emit(value: Pair<Boolean, Any?>)
        {
            // Only the first component is read; the data part is ignored.
            val (done) = value
            LogUtil.logInfo(ProfileTalkWriteTags.TAG, "requestPutTalkPublish:$done")
            doneConsumer(done)
        }
    }

    /**
     * execute putTalkPublish request.
     */
    suspend fun publish()
    {
        // With no view model or a null request flow, nothing is collected and doneConsumer is
        // never called.
        fragment.talkViewModel?.requestPutTalkPublish(talkNo, talkReplyNo)?.map { Pair(it.status == 200, it.data) }?.collect(
            PublishResultCollector(doneConsumer)
        )
    }
}
