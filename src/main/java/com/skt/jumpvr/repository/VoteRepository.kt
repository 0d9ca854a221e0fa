/*
 * Wraps the callback-based VoteController from VallanixManager in suspend functions. Each call
 * hands the controller a private callback that owns the continuation and resumes it with the
 * result, or with an exception when the result is null. The controller is fetched and given the
 * listener once, at construction; if it was null then, both calls fail at once instead of
 * suspending. Untyped ApiResponse results are cast into VoteResultData or a VoteInfo list.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import app.vallanix.ApiResponse
import app.vallanix.VallanixManager
import vote.VoteListener
import vote.VoteController
import vote.VoteInfo
import kotlin.coroutines.resumeWithException

class VoteRepository(val retrofitService: RetrofitService,
                     voteListener: VoteListener) {

    var voteController : VoteController? = null

    /**
     * VallanixManager.instance or its voteHandler may be null; the safe calls then leave
     * voteController null and the listener unregistered.
     */
    init {
        voteController = VallanixManager.instance?.voteHandler
        voteController?.setOnVoteListener(voteListener)

    }

    suspend fun vote(voteId: Long, userIdx: Long, options: List<Int>): VoteResultData<ApiResponse.ApiResponseBody> = suspendCancellableCoroutine { continuation ->
        val controller = voteController
        controller?.let {
            it.onDoVote(voteId, userIdx, options.toIntArray(), VoteResultCallback(continuation, voteId, userIdx))
        }
        // Resuming here when there is no controller keeps the coroutine from suspending forever,
        // since no callback was handed out.
        if (controller == null) continuation.resumeWithException(Exception("voteController is null!!"))
    }

    suspend fun getVoteList() = suspendCancellableCoroutine<ArrayList<VoteInfo>> { continuation ->
        val controller = voteController
        controller?.let {
            it.onRequestVoteList(VoteListCallback(continuation))
        }
        if (controller == null) continuation.resumeWithException(Exception("voteController is null!!"))
    }

    private class VoteResultCallback(private val continuation: CancellableContinuation<VoteResultData<ApiResponse.ApiResponseBody>>,
                                     private val voteId: Long,
                                     private val userIdx: Long) : ApiResponse<Any?> {
        override fun onResponse(result: Any?) {
            when {
                result != null -> {
                    // The second argument to resume is the onCancellation handler; null adds none.
                    continuation.resume(VoteResultData(voteId, userIdx,  result as ApiResponse.ApiResponseBody), null)
                }
                else -> {
                    continuation.resumeWithException(Exception("result is null!!"))
                }
            }
        }
    }

    private class VoteListCallback(private val continuation: CancellableContinuation<ArrayList<VoteInfo>>) : ApiResponse<Any?> {
        override fun onResponse(result: Any?) {
            // Logs the list size, or null when no result came.
            LogUtil.logDebug("VoteRepository", "result - requestVoteList size : " + (result as ArrayList<VoteInfo>?)?.size)
            when {
                result != null -> {
                    continuation.resume(result as ArrayList<VoteInfo>, null)
                }
                else -> {
                    continuation.resumeWithException(Exception("result is null!!"))
                }
            }
        }
    }
}
