/*
 * Logs a report success when the result bundle's status is 1, and a missing status also defaults
 * to 1.
 */
package com.skt.jumpvr.dialog

import android.os.Bundle
import com.skt.jumpvr.util.LogUtil

internal object ReportResultHandler : Function1<Bundle, Unit> {
    override fun invoke(it: Bundle) {
        if (it.getInt("extraReportStatus", 1) == 1) {
            LogUtil.d(MySpaceFeedDetailDialog.TAG, "reportPost() report success")
        }
    }
}
