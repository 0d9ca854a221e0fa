/*
 * Watches the comment adapter's load states and runs PagingUpdateCollector each time the refresh
 * state changes to NotLoading. Nothing is collected when there is no adapter.
 */
package com.skt.jumpvr.fragment

import kotlinx.coroutines.flow.distinctUntilChangedBy

class InitView3(private val fragment: CommentReplyBottomSheetFragment) {
    suspend operator fun invoke() {
        fragment.commentAdapter?.loadStateFlow
            ?.distinctUntilChangedBy(InitView31)
            ?.collect(FilteringCollector(PagingUpdateCollector(fragment)))
    }
}
