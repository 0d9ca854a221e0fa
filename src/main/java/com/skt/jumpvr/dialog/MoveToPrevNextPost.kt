package com.skt.jumpvr.dialog

import androidx.paging.PageEvent
import androidx.paging.n0_2
import kotlinx.coroutines.flow.o_2

private suspend fun MySpaceFeedDetailDialog.moveToPrevNextPost() {
    // The count is zeroed before the next post's info and comments are requested.
    binding.setCount(0)
    commentAdapter.g(
        n0_2(
            o_2(
            PageEvent.StaticList(
                emptyList(),
                null,
                null,
                )
        ), n0_2.e, n0_2.f)
    )
    binding.nsvContents.C(0 - binding.nsvContents.scrollX, 0 - binding.nsvContents.scrollY, 250, false)
    binding.rvFastComment.o0(0)

    requestPostInfo2(false)
    requestCommentList()
}
