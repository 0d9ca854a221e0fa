/*
 * Syncs the push switches and logs an on or off analytics event when the invite-push switch
 * changes after the first load.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.AnalyticsTracker
import android.widget.CompoundButton

class PushInviteCheckedListener(val settingFragment: SettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val fragment = settingFragment
        // Changes made while the screen first loads are ignored, so restoring saved state neither
        // syncs nor logs an event.
        if (fragment.isFirstLoad) {
            return
        }
        fragment.syncPushSwitches()
        if (isChecked) {
            AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_SETTING_PUSH_INVITE_ON", null)
        } else {
            AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_SETTING_PUSH_INVITE_OFF", null)
        }
    }
}
