/*
 * Routes a compound button's checked-state change to one of two owner fragments, chosen by the
 * type passed in at construction. Type 0 treats the owner as a MeetupRoomFragment and drives the
 * cast switch; any other value treats it as a SettingFragment and drives the marketing-consent
 * switch. The owner is cast again on every event, so the type must match the fragment given or a
 * ClassCastException is thrown. The meetup path reverts rapid repeat toggles, ignores guests and
 * blocked views, sends an analytics event and then starts or stops casting. The settings path
 * stores the new value in the view model and confirms it with a toast.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.repository.UserRepository
import android.widget.CompoundButton
import analytics.AnalyticsParams
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ToastManager

class CheckedChangeHandler(fragment: BaseMainGenericFragment, private val type: Int) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Stored as Any so that either fragment subclass fits; each handler casts it to the class it
     * expects.
     */
    private val owner: Any = fragment

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> meetupRoomBindingCheckedChanged(
                buttonView,
                isChecked
            )
            else -> settingFragmentBindingCheckedChanged(buttonView, isChecked)
        }
    }

    private fun meetupRoomBindingCheckedChanged(buttonView: CompoundButton, isFocused: Boolean) {
        val meetupRoomFragment = owner as MeetupRoomFragment
        // A second toggle inside the 700 ms window is undone by restoring the opposite state.
        // Setting isChecked again makes the button call this listener once more with the restored
        // value.
        if (DeviceUtil.isDoubleClick(700)) {
            buttonView.isChecked = !isFocused
        } else {
            // For guests only a debug line is logged, and the switch keeps its new position
            // without starting or stopping anything.
            if (UserRepository.getInstance(meetupRoomFragment.requireContext()).isGuestUser()) {
                LogUtil.logDebug(TAG, ":-:mrbcb:guest:inta")
            } else {
                if (meetupRoomFragment.shouldBlockViewClick(buttonView.id)) {
                    return
                }

                meetupRoomFragment.disableIfmeCastTooltipView()
                meetupRoomFragment.isDonationShown = true

                val params = AnalyticsParams()

                // If reading the presentation type throws, the trace is printed and the event is
                // still sent without that property.
                try {
                    params.put("PRESENTATION_TYPE", meetupRoomFragment.mainViewModel.getPresentationTypeName());
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                LogUtil.logDebug(TAG, "switch_ifme_cast isChecked [$isFocused]")
                // isFocused is the switch's new checked state, so true starts casting and false
                // stops it.
                if (isFocused) {
                    AnalyticsTracker.getInstance(meetupRoomFragment.context)
                        .trackEventWithProperties(
                            "TAP_ROOM_SCREEN_CONTENTS_IFMECAST_ON",
                            params
                        )
                    meetupRoomFragment.startIfmeCast()
                } else {
                    AnalyticsTracker.getInstance(meetupRoomFragment.context)
                        .trackEventWithProperties(
                            "TAP_ROOM_SCREEN_CONTENTS_IFMECAST_OFF",
                            params
                        )
                    meetupRoomFragment.stopIfmeCast(false)
                }
            }
        }
    }

    private fun settingFragmentBindingCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val settingFragment = owner as SettingFragment

        // Skipped during the fragment's first load and when the view model already holds the same
        // value. Restoring the switch state therefore does not resend the update or show the toast
        // again.
        if (!settingFragment.isFirstLoad && settingFragment.viewModel.marketingReceive.value != isChecked) {
            settingFragment.viewModel.marketingReceive.value = isChecked
            settingFragment.viewModel.updateMarketingReceive(settingFragment.context, isChecked)
            if (isChecked) {
                AnalyticsTracker.getInstance(settingFragment.context)
                    .trackEvent("TAP_SETTING_MKTAGREE_ON", null)
            } else {
                AnalyticsTracker.getInstance(settingFragment.context)
                    .trackEvent("TAP_SETTING_MKTAGREE_OFF", null)
            }
            // The message is formatted with TimeUtil.formatCurrentDate(2). context!! requires the
            // fragment to be attached when the switch changes.
            ToastManager.getInstance(settingFragment.context).showToast(
                settingFragment.context!!.getString(
                    if (isChecked) R.string.profile_hint_marketing_agree else R.string.profile_hint_marketing_reject,
                    TimeUtil.formatCurrentDate(2)
                )
            )
        }
    }

    companion object {
        private const val TAG = "MeetupRoomFragment"
    }
}
