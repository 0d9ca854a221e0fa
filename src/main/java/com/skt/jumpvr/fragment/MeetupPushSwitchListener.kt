package com.skt.jumpvr.fragment

import android.widget.CompoundButton
import androidx.appcompat.app.g_2

class MeetupPushSwitchListener(val fragment: SettingFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, z: Boolean) {
        // Switch changes made while the screen is first loading are ignored, so restoring saved
        // state sends no sync or event.
        if (fragment.isFirstLoad) return
        fragment.syncPushSwitches()
        if (z) {
            g_2.s(fragment, "TAP_SETTING_PUSH_MEETUP_ON", null)
        } else {
            g_2.s(fragment, "TAP_SETTING_PUSH_MEETUP_OFF", null)
        }
    }
}
