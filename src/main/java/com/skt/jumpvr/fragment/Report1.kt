/*
 * Handles a report result bundle. Status 1, which is also the default when the key is absent, logs
 * success, and other statuses do nothing.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import com.skt.jumpvr.util.LogUtil

val Report1: (bundle: Bundle) -> Unit = { bundle ->
    when (bundle.getInt("extraReportStatus", 1)) {
        1 -> {
            LogUtil.logDebug(CommentReplyBottomSheetFragment.TAG, "reportPost() report success")
        }

        else -> {
        }
    }
}
