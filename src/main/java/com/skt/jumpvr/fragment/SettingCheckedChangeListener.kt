/*
 * Reacts to switch toggles on settings screens, with mode choosing both the expected fragment and
 * the behaviour. Mode 0 is a master push switch that cascades to five notification switches and
 * then signals the fragment's handler; mode 1 stores observer mode in UserRepository and the
 * session's menu data; other modes restyle the toggled button as bold or regular on a
 * KpopHotelFragment.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.graphics.Typeface
import android.widget.CompoundButton
import com.skt.jumpvr.R
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import font.TypefaceLoader
import org.json.JSONException
import app.prefs.SessionManager

@Suppress("UNCHECKED_CAST")
class SettingCheckedChangeListener(fragment: BaseMainGenericFragment, val mode: Int) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Kept as Any and cast per mode, so pairing a mode with the wrong fragment type throws
     * ClassCastException on the first toggle.
     */
    val fragment: Any = fragment
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val settingFragment = fragment as SettingFragment
                // While isFirstLoad is set, toggles are ignored entirely: no cascade, no handler
                // message and no tracking.
                if (settingFragment.isFirstLoad) {
                    return
                }
                // Turning the master off turns all five off; turning it on turns them on only if
                // all five are off. For example, with only the invite switch on, checking the
                // master leaves the other four off.
                if (!isChecked) {
                    val binding = settingFragment.binding!!
                    binding.meetupRoomNotifySwitch.isChecked = isChecked
                    binding.followingFollowerNotifySwitch.isChecked = isChecked
                    binding.jumpServiceNotifySwitch.isChecked = isChecked
                    binding.directMessageNotifySwitch.isChecked = isChecked
                    binding.inviteNotifySwitch.isChecked = isChecked
                } else {
                    val binding = settingFragment.binding!!
                    if (!binding.meetupRoomNotifySwitch.isChecked && !binding.followingFollowerNotifySwitch.isChecked
                        && !binding.jumpServiceNotifySwitch.isChecked && !binding.directMessageNotifySwitch.isChecked && !binding.inviteNotifySwitch.isChecked
                    ) {
                        binding.meetupRoomNotifySwitch.isChecked = isChecked
                        binding.followingFollowerNotifySwitch.isChecked = isChecked
                        binding.jumpServiceNotifySwitch.isChecked = isChecked
                        binding.directMessageNotifySwitch.isChecked = isChecked
                        binding.inviteNotifySwitch.isChecked = isChecked
                    }
                }
                // Removing first leaves at most one pending message 1000 in the queue, so repeated
                // toggles do not stack copies.
                settingFragment.handler.removeMessages(1000)
                settingFragment.handler.sendEmptyMessage(1000)
                if (isChecked) {
                    AnalyticsTracker.getInstance(settingFragment.context)
                        .trackEvent("TAP_SETTING_PUSH_ALL_ON", null)
                } else {
                    AnalyticsTracker.getInstance(settingFragment.context)
                        .trackEvent("TAP_SETTING_PUSH_ALL_OFF", null)
                }
            }
            1 -> {
                val settingFragment = fragment as SettingFragment
                LogUtil.logDebug("SettingFragment", "observerSwitch: $isChecked")
                // Both stores receive the same value, so host migrating and observer mode stay in
                // step; context!! throws if the fragment is detached.
                UserRepository.getInstance(settingFragment.context!!).isHostMigrating = isChecked
                SessionManager.getInstance(settingFragment.context).menuData.setObserverMode(isChecked)
                try {
                    val tracker = AnalyticsTracker.getInstance(settingFragment.context)
                    val params = AnalyticsParams()
                    params.put("MODE", isChecked)
                    tracker.trackEvent("OBSERVER_MODE", params)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            else -> {
                val hotelFragment = fragment as KpopHotelFragment
                val telecomTypeFace: Typeface?
                telecomTypeFace = if (isChecked) {
                    TypefaceLoader.getTypeface(hotelFragment.context!!, R.font.noto_sans_bold)
                } else {
                    TypefaceLoader.getTypeface(hotelFragment.context!!, R.font.noto_sans_regular)
                }
                button.typeface = telecomTypeFace
            }
        }
    }
}
