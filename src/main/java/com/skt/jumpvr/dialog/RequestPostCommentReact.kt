/*
 * Sends a reaction change for one comment and applies the outcome to the dialog. execute() asks
 * CommentReplyRepository for the inverted reactToggle and collects the resulting flow. Thrown
 * errors go to RetrofitResponse.handleError. Status 200 updates the adapter, and any other status
 * goes to RetrofitResponse.handleResponse.
 */
package com.skt.jumpvr.dialog

import android.app.Application
import android.util.Log
import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.CommentReplyRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 댓글 반응 요청
 *
 */
internal class RequestPostCommentReact(private val dialog: MySpaceFeedDetailDialog, private val commentItem: CommentListItem) {

    suspend fun execute() {

        val cmentNo : Long = commentItem.cmentNo
        // Sends the opposite of the item's current state, so an item whose reactToggle is true
        // requests false.
        val toggleState = !commentItem.reactToggle
        CommentReplyRepository.getInstance().requestPostCommentReact(dialog.viewModel.getApplication<Application>(), cmentNo, toggleState)
          .catch { cause ->
              Log.e(MySpaceFeedDetailDialog.TAG, "requestPostCommentReact() ERROR - ${cause.message}")
              RetrofitResponse.handleError(dialog.requireActivity(), cause)
          }
          .collect { result ->

              Log.w(MySpaceFeedDetailDialog.TAG, "requestPostCommentReact() >> result: $result")

              if (result.status == 200) {
                  dialog.commentAdapter.updateReaction(commentItem, toggleState)
                  // The animation runs only when the new state is true, so clearing a reaction
                  // updates the list without it.
                  if (toggleState) dialog.playReactAnimation(true)
              }
              else {
                  RetrofitResponse.handleResponse(dialog.requireActivity(), result)
              }
          }
    }
}
