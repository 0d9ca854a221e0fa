/*
 * Receives menu choices from the ReportMenuPopup of the DM profile dialog and turns type codes 10,
 * 20, 22 and 21 each into one named analytics event. Any other type is only logged.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.dialog.ReportMenuPopup
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil

class DMProfileMenuActionListener(private val fragment: DMProfileDialogFragment) :
    ReportMenuPopup.MenuActionListener {
    override fun onActionSelected(type: Int) {
        LogUtil.logDebug(DMProfileDialogFragment.TAG, "onProcess : type = $type")

        // Each branch builds the tracker from the fragment's context at the time of the call.
        when (type) {
            10 ->
                AnalyticsTracker.getInstance(fragment.context)
                    .trackEvent("TAP_DM_PROFILE_REPORT", null)
            20 ->
                AnalyticsTracker.getInstance(fragment.context)
                    .trackEvent("TAP_DM_PROFILE_BLOCK", null)
            22 ->
                AnalyticsTracker.getInstance(fragment.context)
                    .trackEvent("TAP_BLOCK_POPUP_GO", null)
            21 ->
                AnalyticsTracker.getInstance(fragment.context)
                    .trackEvent("TAP_BLOCK_POPUP_CLOSE", null)
        }
    }
}
