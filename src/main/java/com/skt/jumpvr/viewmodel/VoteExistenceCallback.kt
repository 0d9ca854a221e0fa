/*
 * Tells whether a vote is gone. The consumer gets true when the push-removal result reports
 * success, or when the vote whose timeToken equals voteId is closed. A null voteId never matches a
 * vote.
 */
package com.skt.jumpvr.viewmodel

import app.vallanix.ApiResponse
import com.skt.jumpvr.model.chat.VoteInfoEx
import java.util.function.Consumer

class VoteExistenceCallback(val viewModel: MeetupRoomVoteViewModel, val resultConsumer: Consumer<Boolean>, val voteId: Long?) : ApiResponse<Any?> {
    override fun onResponse(result: Any?) {
        val delete = result as ApiResponse.PushRemoveResult?
        var serverDeleted = viewModel.voteInfoList.value?.find { voteId != null &&  it.voteInfo.timeToken == voteId}?.voteInfo?.isClosed()?:false
        // For example, a failed removal with a matching closed vote gives true, while a null
        // result with no matching vote gives false.
        resultConsumer.accept(!((delete == null || !delete.success) && !serverDeleted))
    }
}
