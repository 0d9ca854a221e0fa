/*
 * When invoked, passes the item's visit number, reply number and reply writer nickname to the
 * callback's onReplyEditClick.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.visit.VisitListData.VisitItem

class ReplyEditAction(
    private val fragment: MySpaceTraceFragment,
    private val item: VisitItem
) : () -> Unit {
    override fun invoke() {
        fragment.callBack.onReplyEditClick(item.visitNo, item.replyNo(), item.replyWriterNickname())
    }
}
