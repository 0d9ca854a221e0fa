/*
 * When invoked, passes the item's visit number and reply number to the callback's
 * onVisitDeleteConfirm.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.visit.VisitListData.VisitItem

class ReplyDeleteAction(
    private val fragment: MySpaceTraceFragment,
    private val item: VisitItem
) : () -> Unit {
    override fun invoke() {
        fragment.callBack.onVisitDeleteConfirm(item.visitNo, item.replyNo())
    }
}
