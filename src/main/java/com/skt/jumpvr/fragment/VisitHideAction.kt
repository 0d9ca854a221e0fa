/*
 * When invoked, sends the item's writer and visit number to onVisitReportClick, as
 * VisitReportAction does.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.visit.VisitListData.VisitItem

class VisitHideAction(
    private val fragment: MySpaceTraceFragment,
    private val item: VisitItem
) : () -> Unit {
    override fun invoke() {
        fragment.callBack.onVisitReportClick(item.writerUserIdx, item.visitNo)
    }
}
