/*
 * Sets up the reply RecyclerView, then requests the comment list for the fragment.
 */
package com.skt.jumpvr.fragment

class InitView2(private val fragment: CommentReplyBottomSheetFragment) {
    suspend operator fun invoke() {
        fragment.binding!!.commentReplyView.setupRecyclerView()
        fragment.requestPostCommentList()
    }
}
