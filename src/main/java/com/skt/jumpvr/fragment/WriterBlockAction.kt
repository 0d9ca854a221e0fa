/*
 * When invoked, passes the item's writer user index and visit number to the callback's
 * onVisitReportClick.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.visit.VisitListData.VisitItem

class WriterBlockAction(
    private val fragment: MySpaceTraceFragment,
    private val item: VisitItem
) : () -> Unit {
    override fun invoke() {
        fragment.callBack.onVisitReportClick(item.writerUserIdx, item.visitNo)
    }
}
