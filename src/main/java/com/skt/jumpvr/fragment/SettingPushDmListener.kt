/*
 * Reacts to the direct-message push switch. Once the screen has finished its first load, each
 * change syncs the push switches and logs an ON or OFF analytics event.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.AnalyticsTracker
import android.widget.CompoundButton

class SettingPushDmListener(private val fragment: SettingFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // While isFirstLoad is true, switch changes neither sync nor log.
        if (!fragment.isFirstLoad) {
            fragment.syncPushSwitches()
            if (isChecked) {
                AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_SETTING_PUSH_DM_ON", null)
            } else {
                AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_SETTING_PUSH_DM_OFF", null)
            }
        }
    }
}
