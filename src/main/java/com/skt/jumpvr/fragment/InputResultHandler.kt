/*
 * Applies an input screen's result Bundle to the fragment: a cancel flag stops it, otherwise a
 * positive visit number may mark a visit, and the list is always refreshed.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle

class InputResultHandler(
    private val fragment: MySpaceTraceFragment,
    private val visitNo: Long,
    private val isReply: Boolean
) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        if (result.getBoolean("extraCancel")) {
            return
        }
        val newVisitNo = result.getLong("extraVisitNo")
        if (newVisitNo > 0) {
            // A reply marks the original visitNo as pending, while a new post highlights the
            // returned number.
            if (isReply) {
                fragment.pendingVisitNo = visitNo
            } else {
                fragment.highlightVisitNo = newVisitNo
            }
        }
        fragment.refreshList()
    }
}
