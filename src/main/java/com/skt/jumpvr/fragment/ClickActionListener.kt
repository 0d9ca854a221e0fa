/*
 * Routes a dialog click by mode: mode 0 records a decline event on the trace fragment and closes
 * the dialog. Any other mode runs the action-list entry at the clicked index.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil

class ClickActionListener(val target: Any, val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if ((mode == 0)) {
            val self = target as MySpaceTraceFragment
            val tracker = AnalyticsTracker.getInstance(self.requireContext())
            tracker.trackEvent("TAP_FOOTPRINT_MORE_DELETE_POPUP_NO", null)
            dialog.dismiss()
        } else {
            @Suppress("UNCHECKED_CAST")
            val self = target as List<() -> Any?>
            DeviceUtil.resetLastClickTime()
            DeviceUtil.isDoubleClickDefault()
            // Negative button ids and indexes past the list run nothing.
            if (which >= 0 && which < self.size) {
                self[which].invoke()
            }
        }
    }
}
