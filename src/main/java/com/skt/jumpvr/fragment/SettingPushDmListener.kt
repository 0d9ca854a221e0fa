package com.skt.jumpvr.fragment

import android.widget.CompoundButton
import androidx.appcompat.app.g_2

class SettingPushDmListener(private val fragment: SettingFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The first-load guard keeps programmatic initialisation from syncing switches or sending
        // tap events.
        if (!fragment.isFirstLoad) {
            fragment.syncPushSwitches()
            if (isChecked) {
                g_2.s(
                    fragment,
                    "TAP_SETTING_PUSH_DM_ON",
                    null
                )
            } else {
                g_2.s(
                    fragment,
                    "TAP_SETTING_PUSH_DM_OFF",
                    null
                )
            }
        }
    }
}
