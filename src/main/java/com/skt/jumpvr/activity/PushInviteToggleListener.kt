/*
 * Listens to the invite-push switch on SettingActivity. Except during the first load, it resyncs
 * the master switch and logs an ON or OFF analytics event that matches the new state.
 */
package com.skt.jumpvr.activity

import android.widget.CompoundButton
import com.skt.jumpvr.util.AnalyticsTracker

class PushInviteToggleListener(
    val activity: SettingActivity
) : CompoundButton.OnCheckedChangeListener {
    
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Changes are ignored while firstLoad is true.
        if (!activity.firstLoad) {
            activity.syncMasterSwitch()
            if (isChecked) {
                AnalyticsTracker.getInstance(activity.context).trackEvent("TAP_SETTING_PUSH_INVITE_ON", null)
            } else {
                AnalyticsTracker.getInstance(activity.context).trackEvent("TAP_SETTING_PUSH_INVITE_OFF", null)
            }
        }
    }
}
