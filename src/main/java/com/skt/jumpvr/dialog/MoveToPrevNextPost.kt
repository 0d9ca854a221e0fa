/*
 * Clears the current comments and count, scrolls both views to the top, then requests the post
 * info and comments again.
 */
package com.skt.jumpvr.dialog

import androidx.paging.PagingData

private suspend fun MySpaceFeedDetailDialog.moveToPrevNextPost() {
    binding.setCount(0)
    commentAdapter.submitData(PagingData.empty())
    binding.nsvContents.smoothScrollTo(0, 0, 250)
    binding.rvFastComment.scrollToPosition(0)

    requestPostInfo2(false)
    requestCommentList()
}
