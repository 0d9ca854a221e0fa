/*
 * Handles switch toggles for three fragments chosen by type. Type 0 is the room screen-auto
 * switch, type 1 the moment notice switch, and any other type the friend push switch. The fragment
 * is stored as Any and cast in its branch, so the type must match the fragment passed in.
 */
package com.skt.jumpvr.fragment

import android.widget.CompoundButton
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import app.player.MRLisController
import app.player.setLoop

class SwitchCheckedListener(fragment: BaseMainGenericFragment, type: Int) : CompoundButton.OnCheckedChangeListener {
    val type: Int = type
    val target: Any = fragment
    override fun onCheckedChanged(compoundButton: CompoundButton, z: Boolean) {
        when (type) {
            0 -> {
                val meetupRoomFragment: MeetupRoomFragment = target as MeetupRoomFragment
                if (meetupRoomFragment.mainViewModel != null) {
                    AnalyticsTracker.getInstance(meetupRoomFragment.context).trackRoomEvent(
                        if (z) "TAP_ROOM_SCREEN_AUTO_ON" else "TAP_ROOM_SCREEN_AUTO_OFF")
                }
                // postValue sets isScreenAuto later on the main thread, while the player's loop
                // mode takes the same value at once.
                meetupRoomFragment.mainViewModel.isScreenAuto.postValue(z)
                MRLisController.getInstance(meetupRoomFragment.context).setLoop(z)
            }
            1 -> {
                val momentNoticeSettingFragment: MomentNoticeSettingFragment = target as MomentNoticeSettingFragment
                LogUtil.logDebug(MomentNoticeSettingFragment.TAG, "switchProfileModifyNotice")
                // While the fragment is ready, focus is cleared and the keyboard hidden before the
                // layouts change. updateChangedState runs after the changes, so it sees the final
                // noticeType.
                if (momentNoticeSettingFragment.isReady) {
                    momentNoticeSettingFragment.clearInputFocus()
                    ViewUtil.hideKeyboard(momentNoticeSettingFragment.requireActivity())
                }
                // Turned on, the radio group is shown and noticeType follows the meetup radio:
                // MEETUP, or DIRECT with the direct layout shown. Turned off, all three layouts
                // are hidden and noticeType becomes NONE.
                if (z) {
                    momentNoticeSettingFragment.binding.noticeRadioGroup.setVisibility(0)
                    if (momentNoticeSettingFragment.binding.meetupRadio.isChecked) {
                        momentNoticeSettingFragment.noticeType = "MEETUP"
                    } else {
                        momentNoticeSettingFragment.noticeType = "DIRECT"
                        momentNoticeSettingFragment.binding.layoutDirect.setVisibility(0)
                    }
                } else {
                    momentNoticeSettingFragment.binding.noticeRadioGroup.setVisibility(8)
                    momentNoticeSettingFragment.binding.layoutDirect.setVisibility(8)
                    momentNoticeSettingFragment.binding.meetupLayout.setVisibility(8)
                    momentNoticeSettingFragment.noticeType = "NONE"
                }
                if (momentNoticeSettingFragment.isReady) {
                    momentNoticeSettingFragment.updateChangedState()
                }
            }
            else -> {
                val settingFragment: SettingFragment = target as SettingFragment
                // Changes made during the first load are ignored, so setting the initial switch
                // state syncs nothing and sends no event.
                if (!settingFragment.isFirstLoad) {
                    settingFragment.syncPushSwitches()
                    if (z) {
                        AnalyticsTracker.getInstance(settingFragment.context)
                            .trackEvent("TAP_SETTING_PUSH_FRIEND_ON", null)
                    } else {
                        AnalyticsTracker.getInstance(settingFragment.context)
                            .trackEvent("TAP_SETTING_PUSH_FRIEND_OFF", null)
                    }
                }
            }
        }
    }
}
