/*
 * When invoked, sends the item's visit and reply numbers to onVisitDeleteConfirm, the same call
 * ReplyDeleteAction makes.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.visit.VisitListData.VisitItem

class ReplyHideAction(
    private val fragment: MySpaceTraceFragment,
    private val item: VisitItem
) : () -> Unit {
    override fun invoke() {
        fragment.callBack.onVisitDeleteConfirm(item.visitNo, item.replyNo())
    }
}
