/*
 * Handles the meetup push switch. Toggles made while the settings fragment is still loading for
 * the first time are ignored. Otherwise the push switches are synced and an on or off analytics
 * event is sent.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.AnalyticsTracker
import android.widget.CompoundButton

class MeetupPushSwitchListener(val fragment: SettingFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, z: Boolean) {
        if (fragment.isFirstLoad) return
        fragment.syncPushSwitches()
        if (z) {
            AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_SETTING_PUSH_MEETUP_ON", null)
        } else {
            AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_SETTING_PUSH_MEETUP_OFF", null)
        }
    }
}
