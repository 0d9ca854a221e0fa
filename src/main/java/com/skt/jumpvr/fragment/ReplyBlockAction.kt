/*
 * When invoked, passes the item's reply writer, visit number and reply number to the callback's
 * onReplyReportClick.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.visit.VisitListData.VisitItem

class ReplyBlockAction(
    private val fragment: MySpaceTraceFragment,
    private val item: VisitItem
) : () -> Unit {
    override fun invoke() {
        fragment.callBack.onReplyReportClick(item.replyWriterUserIdx(), item.visitNo, item.replyNo())
    }
}
