/*
 * When invoked, passes the item's visit number to the callback's onVisitDeleteClick.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.visit.VisitListData.VisitItem

class VisitDeleteAction(
    private val fragment: MySpaceTraceFragment,
    private val item: VisitItem
) : () -> Unit {
    override fun invoke() {
        fragment.callBack.onVisitDeleteClick(item.visitNo)
    }
}
