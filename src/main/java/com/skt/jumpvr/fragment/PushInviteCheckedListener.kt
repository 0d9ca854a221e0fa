package com.skt.jumpvr.fragment

import android.widget.CompoundButton
import androidx.appcompat.app.g_2

/**
 * Records a tap event for the push-invite switch, but only for user changes.
 */
class PushInviteCheckedListener(val settingFragment: SettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val fragment = settingFragment
        // Skips changes made while the settings screen fills in its first state, so initial
        // loading neither re-syncs nor logs a tap.
        if (fragment.isFirstLoad) {
            return
        }
        // Switches are synced before the event is logged, whatever the new state is.
        fragment.syncPushSwitches()
        if (isChecked) {
            g_2.s(fragment, "TAP_SETTING_PUSH_INVITE_ON", null)
        } else {
            g_2.s(fragment, "TAP_SETTING_PUSH_INVITE_OFF", null)
        }
    }
}
