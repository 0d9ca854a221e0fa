/*
 * Handles the report entry: logs an analytics event and opens the feed detail dialog's report
 * screen for the post's author and post number.
 */
package com.skt.jumpvr.dialog

import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.util.AnalyticsTracker

class OptionMenuReportAction(
    private val dialog: MySpaceFeedDetailDialog,
    private val post: Post
) : Function0<Unit> {

    override fun invoke() {
        AnalyticsTracker.getInstance(dialog.context).trackEvent("TAP_FEED_DETAIL_MORE_REPORT", null)
        dialog.showReport(post.authorUserIdx, post.postNo)
    }
}
