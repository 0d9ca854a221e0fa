/*
 * Handles two settings switches, picked by mode. Mode 0 is the master push switch: it syncs the
 * five category switches, restarts handler message 1000 and logs an on or off event. Every other
 * mode is the observer switch. It stores the flag in UserRepository.isHostMigrating and in the
 * session menu data, then logs it.
 */
package com.skt.jumpvr.activity

import android.widget.CompoundButton
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import app.prefs.SessionManager
import org.json.JSONException
import analytics.AnalyticsParams

class SettingSwitchListener(@JvmField val activity: SettingActivity, @JvmField val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            // Nothing at all happens while the activity is still on its first load.
            0 -> if (!activity.firstLoad) {
                // Turning the master off always clears all five categories.
                if (!isChecked) {
                    activity.binding.apply {
                        meetupRoomNotifySwitch.isChecked = false
                        followingFollowerNotifySwitch.isChecked = false
                        jumpServiceNotifySwitch.isChecked = false
                        directMessageNotifySwitch.isChecked = false
                        inviteNotifySwitch.isChecked = false
                    }
                } else {
                    activity.binding.apply {
                        // Turning it on sets all five only when none is on, so a partial selection
                        // is kept. For example, with just two categories on, the master goes on
                        // and those two stay as they are.
                        if (
                            !meetupRoomNotifySwitch.isChecked
                            && !followingFollowerNotifySwitch.isChecked
                            && !jumpServiceNotifySwitch.isChecked
                            && !directMessageNotifySwitch.isChecked
                            && !inviteNotifySwitch.isChecked
                        ) {
                            meetupRoomNotifySwitch.isChecked = true
                            followingFollowerNotifySwitch.isChecked = true
                            jumpServiceNotifySwitch.isChecked = true
                            directMessageNotifySwitch.isChecked = true
                            inviteNotifySwitch.isChecked = true
                        }
                    }
                }
                activity.handler.apply {
                    // Removing before sending leaves at most one queued 1000 message, however fast
                    // the switch is toggled.
                    removeMessages(1000)
                    sendEmptyMessage(1000)
                }
                if (isChecked) AnalyticsTracker.getInstance(activity.context).trackEvent("TAP_SETTING_PUSH_ALL_ON", null)
                else AnalyticsTracker.getInstance(activity.context).trackEvent("TAP_SETTING_PUSH_ALL_OFF", null)
            }
            else -> {
                // This branch serves mode 1 and any other non-zero mode.
                LogUtil.logDebug("SettingActivity", "observerSwitch: $isChecked")
                UserRepository.getInstance(activity.context)
                    .isHostMigrating = isChecked
                SessionManager.getInstance(activity.context).menuData.setObserverMode(isChecked)
                // If building the MODE parameter throws JSONException, the stack trace is printed
                // and the event is skipped. The settings above are already stored by then.
                try {
                    AnalyticsTracker.getInstance(activity.context)
                        .trackEvent(
                            "OBSERVER_MODE",
                            AnalyticsParams().apply {
                                put("MODE", isChecked)
                            }
                        )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
