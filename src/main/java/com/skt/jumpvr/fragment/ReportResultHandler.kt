/*
 * Reads the report status from a result Bundle and uses 1 when the key is absent.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle

class ReportResultHandler(
    private val fragment: MySpaceTraceFragment,
    private val visitNo: Long,
    private val replyNo: Long
) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        result.getInt("extraReportStatus", 1)
    }
}
