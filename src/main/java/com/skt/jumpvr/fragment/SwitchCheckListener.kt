/*
 * Handles two switches by kind. Kind 0 is the notice switch on the profile edit screen; any other
 * kind is the system push switch in settings. The notice branch chooses notiType from the switch
 * and the meetup radio button, and sets panel visibility to match. Once the fragment is
 * initialized, it reports the new type as a change.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.widget.CompoundButton
import com.skt.jumpvr.custom.ProfileModifyInputType
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil

class SwitchCheckListener(private val target: BaseMainFragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                LogUtil.logDebug(
                    ProfileModifyFragment.TAG,
                    "switchProfileModifyNotice"
                )
                val fragment = target as ProfileModifyFragment
                // Focus clearing and keyboard hiding happen only after initialization, so setting
                // the switch during setup does not touch the keyboard.
                if (fragment.isInitialized) {
                    fragment.clearFocus()
                    ViewUtil.hideKeyboard(fragment.requireActivity())
                }
                if (isChecked) {
                    fragment.binding.noticeRadioGroup.visibility = View.VISIBLE
                    // With the switch on, a checked meetup radio gives "MEETUP"; otherwise the
                    // type is "DIRECT" and the notice input layout is shown.
                    if (fragment.binding.meetupRadio.isChecked) {
                        fragment.profileData.notiType = "MEETUP"
                    } else {
                        fragment.profileData.notiType = "DIRECT"
                        fragment.binding.noticeLayout.visibility = View.VISIBLE
                    }
                } else {
                    // Turning the switch off hides the radio group and both detail layouts and
                    // sets the type to "NONE".
                    fragment.binding.noticeRadioGroup.visibility = View.GONE
                    fragment.binding.noticeLayout.visibility = View.GONE
                    fragment.binding.meetupLayout.visibility = View.GONE
                    fragment.profileData.notiType = "NONE"
                }
                // Changes made before initialization are not reported as modifications.
                if (fragment.isInitialized) {
                    fragment.refreshModifiedState(
                        ProfileModifyInputType.NOTICE_TYPE,
                        fragment.profileData.notiType,
                        true
                    )
                }
            }
            else -> {
                (target as SettingFragment).let { fragment ->
                    if (!fragment.isFirstLoad) {
                        fragment.syncPushSwitches()
                        if (isChecked) {
                            AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_SETTING_PUSH_SYSTEM_ON", null)
                        } else {
                            AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_SETTING_PUSH_SYSTEM_OFF", null)
                        }
                    }
                }
            }
        }
    }
}
