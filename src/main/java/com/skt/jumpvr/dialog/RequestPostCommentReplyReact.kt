/*
 * Sends a reaction change for one reply and applies the outcome to the dialog's comment adapter.
 * Replies are keyed by cmentReplyNo and call requestPostCommentReplyReact. Errors and responses
 * are handled the same way as for comments: catch sends the cause to RetrofitResponse.handleError,
 * status 200 updates the adapter, and any other status goes to RetrofitResponse.handleResponse.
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
 * 대댓글 반응 요청
 *
 */
internal class RequestPostCommentReplyReact(private val dialog: MySpaceFeedDetailDialog, private val commentItem: CommentListItem) {

    suspend fun execute() {

        val cmentReplyNo : Long = commentItem.cmentReplyNo
        // Inverts the current reactToggle: false becomes true and true becomes false. The same
        // value is used for the request and for the adapter update.
        val toggleState = !commentItem.reactToggle
        CommentReplyRepository.getInstance().requestPostCommentReplyReact(dialog.viewModel.getApplication<Application>(), cmentReplyNo, toggleState)
          .catch { cause ->
              Log.e(MySpaceFeedDetailDialog.TAG, "requestPostCommentReplyReact() ERROR - ${cause.message}")
              RetrofitResponse.handleError(dialog.requireActivity(), cause)
          }
          .collect { result ->

              Log.w(MySpaceFeedDetailDialog.TAG, "requestPostCommentReplyReact() >> result: $result")

              if (result.status == 200) {
                  dialog.commentAdapter.updateReaction(commentItem, toggleState)
                  // The animation plays only when the reply's new state is true.
                  if (toggleState) dialog.playReactAnimation(true)
              }
              else {
                  RetrofitResponse.handleResponse(dialog.requireActivity(), result)
              }
          }
    }
}
