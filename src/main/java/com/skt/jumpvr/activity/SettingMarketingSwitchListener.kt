/*
 * Saves the marketing consent switch through the setting view model whenever it changes after the
 * first load. Changes made while firstLoad is true are ignored. Each saved change also records an
 * on or off analytics event and shows a toast.
 */
package com.skt.jumpvr.activity

import android.widget.CompoundButton
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ToastManager

class SettingMarketingSwitchListener(val activity: SettingActivity) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!activity.firstLoad) {
            activity.settingActivityViewModel.updateMarketingReceive(activity.context, isChecked)

            if (isChecked) {
                AnalyticsTracker.getInstance(activity.context)
                    .trackEvent(
                        "TAP_SETTING_MKTAGREE_ON",
                        null
                    )
            } else {
                AnalyticsTracker.getInstance(activity.context)
                    .trackEvent(
                        "TAP_SETTING_MKTAGREE_OFF",
                        null
                    )
            }
            // The toast text is chosen by the new state, and its format argument is the current
            // date from TimeUtil.formatCurrentDate(2).
            val message = activity.getString(
                if (isChecked) R.string.noti_perm_mkt_allow else R.string.noti_perm_mkt_decline,
                TimeUtil.formatCurrentDate(2)
            )
            ToastManager.getInstance(activity.context).showToast(message)
        }
    }
}
