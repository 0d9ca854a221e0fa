/*
 * Handles the meetup push switch on SettingActivity. Changes made while firstLoad is set are
 * ignored. Otherwise the master switch is resynced and an on or off analytics event is logged for
 * the new state.
 */
package com.skt.jumpvr.activity

import android.widget.CompoundButton
import com.skt.jumpvr.util.AnalyticsTracker

internal class SettingMeetupPushListener(
    private val activity: SettingActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (activity.firstLoad) return
        activity.syncMasterSwitch()
        if (isChecked) {
            AnalyticsTracker.getInstance(activity.context).trackEvent("TAP_SETTING_PUSH_MEETUP_ON", null)
        } else {
            AnalyticsTracker.getInstance(activity.context).trackEvent("TAP_SETTING_PUSH_MEETUP_OFF", null)
        }
    }
}
