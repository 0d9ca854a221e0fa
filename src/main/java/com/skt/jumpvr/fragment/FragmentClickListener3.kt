/*
 * Runs one click handler for six screens, chosen by an integer mode fixed at construction. Each
 * branch casts the held fragment to the type its mode expects, so a mismatched pair throws
 * ClassCastException. Modes 0, 1, 3 and 5 log an analytics event, then like a post, open the
 * costume filter dialog, choose between login and the point shop, or open settings. Modes 2 and 4
 * turn the day, AM/PM, hour and minute wheels into the fragment's start or end calendar and write
 * it in seconds into the meetup being edited. They then let the host save or refresh and close the
 * picker, and any other mode forwards the click to the NFT detail fragment's handler.
 */
package com.skt.jumpvr.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.HomeCallbacks
import com.skt.jumpvr.activity.RoomMeetupCreateActivity
import com.skt.jumpvr.dialog.CostumeFilterDialog
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil.formatDateSafe
import analytics.AnalyticsParams
import java.util.Calendar

/**
 * Nothing checks that target and mode belong together until a cast inside onClick fails.
 */
class FragmentClickListener3(
    val target: Fragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val fragment = target as ContentsEndFragment
                val userRepository = UserRepository.getInstance(fragment.requireContext())
                // Guests get the login popup and no like request or event; only signed-in users
                // reach the toggle and the analytics call.
                if (userRepository.isGuestUser()) {
                    fragment.showLoginPopup()
                } else {
                    // The current reaction flag is inverted, so the view model receives the
                    // desired new state: a post not yet liked (false) is sent true.
                    fragment.parentActivity.viewModel.togglePostLike(
                        fragment.postData.mbrPostNo,
                        !fragment.postData.mbrPstReactToggle
                    )

                    // 로그 이벤트: LIKE_TYPE = 'ICON'
                    val analyticsTracker = AnalyticsTracker.getInstance(fragment.context)
                    // The parameters name the post and its writer, so the event can be tied to
                    // both.
                    val map = AnalyticsParams()
                    map.put("LIKE_TYPE", "ICON")
                    map.put("SHORTS_ID", fragment.postData.mbrPostNo)
                    map.put("WRITE_USER_ID", fragment.postData.writerUserIdx)

                    analyticsTracker.trackEvent("TAP_SHORTS_LIKE", map)
                }
            }
            1 -> {
                val fragment = target as CostumeFragment
                // When the double-click check reports a repeated tap, the whole branch is skipped,
                // so neither the event nor the dialog fires.
                if (!DeviceUtil.isDoubleClickDefault()) {
                    AnalyticsTracker.getInstance(fragment.requireContext())
                        .trackEvent("TAP_FILTER_BUTTON", null)

                    // The dialog shares the fragment's view model, so filter choices made there
                    // act on the same state, and it is shown under its class simple name as the
                    // tag.
                    CostumeFilterDialog(fragment.viewModel)
                        .show(
                            fragment.requireActivity().supportFragmentManager,
                            CostumeFilterDialog::class.java.simpleName
                        )
                }
            }
            2 -> {
                target as MeetupTimeDialogFragment

                // Anything thrown below, such as an unparsable wheel label, an index outside the
                // displayed values or a null editing meetup, skips the rest of the write-back; the
                // listener step after the catch still runs.
                try {
                    val calendar = Calendar.getInstance()
                    if (target.launchMode == 0) {
                        // The day wheel index is a whole-day offset from baseTimeMillis: index 2
                        // gives base plus 172800000 ms. Only the year, month and date are copied,
                        // so the wheels below supply the time of day.
                        calendar.timeInMillis =
                            target.baseTimeMillis + target.selectedDayIndex * 86400000L
                        target.startCalendar[Calendar.DATE] = calendar[Calendar.DATE]
                        target.startCalendar[Calendar.MONTH] = calendar[Calendar.MONTH]
                        target.startCalendar[Calendar.YEAR] = calendar[Calendar.YEAR]

                        try {
                            // AM/PM is chosen by comparing the label at the picker's current value
                            // with the localized AM string, ignoring case; any failure while
                            // reading it falls back to PM.
                            if (target.binding.pickerAmPm.getDisplayedValues()
                                    .get(target.binding.pickerAmPm.getValue()).equals(
                                        target.getString(R.string.calendar_am),
                                        ignoreCase = true
                                    )
                            ) {
                                target.startCalendar[Calendar.AM_PM] = Calendar.AM
                            } else {
                                target.startCalendar[Calendar.AM_PM] = Calendar.PM
                            }
                        } catch (e: Exception) {
                            target.startCalendar[Calendar.AM_PM] = Calendar.PM
                        }

                        // The half-day is stored back on the fragment so the 12 o'clock checks
                        // below read the resolved value, not the raw picker position.
                        target.selectedAmPmIndex = target.startCalendar[Calendar.AM_PM]
                        val selectedHour =
                            target.binding.pickerHour.getDisplayedValues()[target.selectedHourIndex]
                        // Calendar.HOUR is the 12-hour field (0–11), so the label 12 needs one of
                        // the adjustments below.
                        target.startCalendar[Calendar.HOUR] = selectedHour.toInt()
                        val selectedMinute =
                            target.binding.pickerMinute.getDisplayedValues()[target.selectedMinuteIndex]
                        target.startCalendar[Calendar.MINUTE] = selectedMinute.toInt()

                        // 12 AM becomes hour 0 of the AM half, midnight at the start of the
                        // selected day.
                        if (target.selectedAmPmIndex == Calendar.AM && selectedHour.toInt() == 12) {
                            target.startCalendar[Calendar.HOUR] = 0
                            target.startCalendar[Calendar.AM_PM] = Calendar.AM
                        } else if (target.selectedAmPmIndex == Calendar.PM && selectedHour.toInt() == 12) {
                            target.startCalendar.add(Calendar.DATE, -1)
                            target.startCalendar[Calendar.AM_PM] = Calendar.PM
                        }

                        LogUtil.logDebug(
                            MeetupTimeDialogFragment.TAG,
                            "start - " + formatDateSafe(
                                target.requireContext(),
                                target.startCalendar.timeInMillis
                            )
                        )
                    } else if (target.launchMode == 1) {
                        // Day index 0 means no end time, and the end calendar is zeroed to mark
                        // that.
                        if (target.selectedDayIndex == 0) {
                            target.endCalendar.timeInMillis = 0L
                            LogUtil.logDebug(MeetupTimeDialogFragment.TAG, "end - 설정 안함")
                        } else {
                            // After a late-night start, index n lands n days after the start;
                            // otherwise index 1 is the start's own day, so index n is start plus
                            // n−1 days. For example, index 1 with an afternoon start keeps the
                            // start's date.
                            if (target.isStartAtLateNight()) {
                                calendar.timeInMillis =
                                    target.meetupStartMillis + target.selectedDayIndex * 86400000L
                            } else {
                                calendar.timeInMillis =
                                    target.meetupStartMillis + (target.selectedDayIndex - 1) * 86400000L
                            }

                            target.endCalendar[Calendar.DATE] = calendar[Calendar.DATE]
                            target.endCalendar[Calendar.MONTH] = calendar[Calendar.MONTH]
                            target.endCalendar[Calendar.YEAR] = calendar[Calendar.YEAR]

                            try {
                                if (target.binding.pickerAmPm.getDisplayedValues()
                                        .get(target.binding.pickerAmPm.getValue()).equals(
                                            target.getString(R.string.calendar_am),
                                            ignoreCase = true
                                        )
                                ) {
                                    target.endCalendar[Calendar.AM_PM] = Calendar.AM
                                } else {
                                    target.endCalendar[Calendar.AM_PM] = Calendar.PM
                                }
                            } catch (e: Exception) {
                                target.endCalendar[Calendar.AM_PM] = Calendar.PM
                            }

                            target.selectedAmPmIndex = target.endCalendar[Calendar.AM_PM]
                            val selectedHour =
                                target.binding.pickerHour.getDisplayedValues()[target.selectedHourIndex]
                            target.endCalendar[Calendar.HOUR] = selectedHour.toInt()
                            val selectedMinute =
                                target.binding.pickerMinute.getDisplayedValues()[target.selectedMinuteIndex]
                            target.endCalendar[Calendar.MINUTE] = selectedMinute.toInt()

                            if (target.selectedAmPmIndex == Calendar.AM && selectedHour.toInt() == 12) {
                                target.endCalendar[Calendar.HOUR] = 0
                                target.endCalendar[Calendar.AM_PM] = Calendar.AM
                            } else if (target.selectedAmPmIndex == Calendar.PM && selectedHour.toInt() == 12) {
                                target.endCalendar.add(Calendar.DATE, -1)
                                target.endCalendar[Calendar.AM_PM] = Calendar.PM
                            }

                            LogUtil.logDebug(
                                MeetupTimeDialogFragment.TAG,
                                "end - " + formatDateSafe(
                                    target.requireContext(),
                                    target.endCalendar.timeInMillis
                                )
                            )
                        }
                    }

                    // This second phase copies the calendars into the editing meetup, dividing
                    // milliseconds by 1000 to get the stored seconds.
                    if (target.launchMode == 0) {
                        val relativeStart = target.startCalendar.timeInMillis
                        val relativeEnd = target.endCalendar.timeInMillis
                        target.viewModel.editingMeetup.value!!.meetupStartUtc =
                            relativeStart / 1000

                        // Only when an end is set (nonzero seconds): an end less than 10 minutes
                        // after the new start is moved to start plus one hour. A start of 10:00
                        // with an end of 10:05 gives an end of 11:00.
                        if (relativeStart + 600000L > relativeEnd && target.viewModel.editingMeetup.value!!.meetupEndUtc != 0L) {
                            target.viewModel.editingMeetup.value!!.meetupEndUtc =
                                (relativeStart + 3600000L) / 1000
                        }

                        // A set end more than three days (259200000 ms) after the start is pulled
                        // back to exactly start plus three days.
                        if (relativeStart + 259200000L < relativeEnd && target.viewModel.editingMeetup.value!!.meetupEndUtc != 0L) {
                            target.viewModel.editingMeetup.value!!.meetupEndUtc =
                                (relativeStart + 259200000L) / 1000
                        }

                        LogUtil.logDebug(
                            MeetupTimeDialogFragment.TAG,
                            "startCurrentCalendar: " + formatDateSafe(
                                target.requireContext(),
                                relativeStart
                            )
                        )
                    } else if (target.launchMode == 1) {
                        // Unlike the start mode, an end chosen here is stored as picked, with no
                        // check against the start.
                        if (target.selectedDayIndex == 0) {
                            target.viewModel.editingMeetup.value!!.meetupEndUtc = 0L
                        } else {
                            target.viewModel.editingMeetup.value!!.meetupEndUtc =
                                target.endCalendar.timeInMillis / 1000

                            LogUtil.logDebug(
                                MeetupTimeDialogFragment.TAG,
                                "endCurrentCalendar: " + formatDateSafe(
                                    target.requireContext(),
                                    target.endCalendar.timeInMillis
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // This runs even when the try block failed. The listener must be a HomeCallbacks
                // whose target is RoomMeetupCreateActivity; the activity saves the editing meetup,
                // and the dialog is dismissed only if one is found under its class-name tag.
                target.timeListener?.let { listener ->
                    val activity = (listener as HomeCallbacks).target as RoomMeetupCreateActivity
                    activity.saveMeetup(activity.viewModel.editingMeetup.value!!)
                    val fragmentByTag = activity.supportFragmentManager.findFragmentByTag(
                        MeetupTimeDialogFragment::class.java.simpleName
                    ) as MeetupTimeDialogFragment?
                    fragmentByTag?.dismiss()
                }
            }
            3 -> {
                val fragment = target as KpopHotelFragment
                AnalyticsTracker.getInstance(fragment.context).trackEvent(
                    "TAP_HOME_POINT",
                    null
                )

                // The logged-in event value must be non-null here, or the branch throws. True
                // calls requestNormalLogin and false opens the point shop.
                val value = fragment.loginViewModel.loggedInEvent.value!!
                if (value) {
                    fragment.loginViewModel.requestNormalLogin()
                } else {
                    fragment.openPointShop()
                }
            }
            4 -> {
                target as MeetupTimePickerFragment

                try {
                    val calendar = Calendar.getInstance()
                    if (target.launchMode == 0) {
                        // The same whole-day offset as mode 2, counted from earliestMillis; the
                        // numeric fields 5, 2 and 1 are Calendar.DATE, MONTH and YEAR.
                        calendar.timeInMillis = target.dateIndex * 86400000L + target.earliestMillis
                        target.startCalendar[5] = calendar[5]
                        target.startCalendar[2] = calendar[2]
                        target.startCalendar[1] = calendar[1]

                        try {
                            // With a single displayed value the picker only offers one choice.
                            val amPmIndex =
                                if (target.binding.amPmPicker.displayedValues.size > 1) target.amPmIndex else 0

                            if (target.binding.amPmPicker.displayedValues[amPmIndex]
                                    .equals(target.getString(R.string.calendar_am), ignoreCase = true)
                            ) {
                                // Field 9 is Calendar.AM_PM, where 0 is AM and 1 is PM; any
                                // failure while reading the label leaves PM.
                                target.startCalendar[9] = 0
                            } else {
                                target.startCalendar[9] = 1
                            }
                        } catch (e: Exception) {
                            target.startCalendar[9] = 1
                        }

                        val string = target.binding.hourPicker.displayedValues[target.hourIndex]
                        // Fields 10 and 12 are Calendar.HOUR and MINUTE, filled from the labels at
                        // the stored wheel indexes and parsed as integers.
                        target.startCalendar[10] = string.toInt()
                        val string2 = target.binding.minutePicker.displayedValues[target.minuteIndex]
                        target.startCalendar[12] = string2.toInt()

                        // These checks read the stored amPmIndex rather than the resolved field. A
                        // label of 12 with index 0 becomes hour 0 (midnight); with index 1, AM_PM
                        // is set to AM while HOUR stays 12, which the lenient calendar reads as
                        // 12:00 noon on the same day.
                        if (target.amPmIndex == 0 && string.toInt() == 12) {
                            target.startCalendar[10] = 0
                        } else if (target.amPmIndex == 1 && string.toInt() == 12) {
                            target.startCalendar[9] = 0
                        }

                        LogUtil.logDebug(
                            MeetupTimePickerFragment.TAG,
                            "start - " + formatDateSafe(
                                target.requireContext(),
                                target.startCalendar.timeInMillis
                            )
                        )
                    } else if (target.launchMode == 1) {
                        if (target.dateIndex == 0) {
                            target.endCalendar.timeInMillis = 0L
                            LogUtil.logDebug(MeetupTimePickerFragment.TAG, "end - 설정 안함")
                        } else {
                            // Index 1 is the start's own day, since index 0 is reserved for no end
                            // time; after a 23:50 start, whose day the wheel leaves out, the day after.
                            calendar.timeInMillis =
                                (target.dateIndex - if (target.isEndOfDay) 0 else 1) * 86400000L + target.meetupStartMillis
                            target.endCalendar[5] = calendar[5]
                            target.endCalendar[2] = calendar[2]
                            target.endCalendar[1] = calendar[1]

                            try {
                                val amPmIndex =
                                    if (target.binding.amPmPicker.displayedValues.size > 1) target.amPmIndex else 0
                                if (target.binding.amPmPicker.displayedValues[amPmIndex]
                                        .equals(target.getString(R.string.calendar_am), ignoreCase = true)
                                ) {
                                    target.endCalendar[9] = 0
                                } else {
                                    target.endCalendar[9] = 1
                                }
                            } catch (e: Exception) {
                                target.endCalendar[9] = 1
                            }

                            val string3 = target.binding.hourPicker.displayedValues[target.hourIndex]
                            target.endCalendar[10] = string3.toInt()
                            val string4 = target.binding.minutePicker.displayedValues[target.minuteIndex]
                            target.endCalendar[12] = string4.toInt()

                            if (target.amPmIndex == 0 && string3.toInt() == 12) {
                                target.endCalendar[10] = 0
                            } else if (target.amPmIndex == 1 && string3.toInt() == 12) {
                                target.endCalendar[9] = 0
                            }

                            LogUtil.logDebug(
                                MeetupTimePickerFragment.TAG,
                                "end - " + formatDateSafe(
                                    target.requireContext(),
                                    target.endCalendar.timeInMillis
                                )
                            )
                        }
                    }

                    // Start mode here only raises a set end to start plus 10 minutes and has no
                    // three-day cap.
                    if (target.launchMode == 0) {
                        val timeInMillis = target.startCalendar.timeInMillis
                        val endTimeInMillis = target.endCalendar.timeInMillis

                        target.viewModel.editMeetupLiveData.value!!.meetupStartUtc =
                            timeInMillis / 1000

                        // Here an end under 10 minutes after the start becomes start plus 10
                        // minutes; a cleared end (0) is left unset.
                        if (timeInMillis + 600000L > endTimeInMillis && target.viewModel.editMeetupLiveData.value!!.meetupEndUtc != 0L) {
                            target.viewModel.editMeetupLiveData.value!!.meetupEndUtc =
                                (timeInMillis + 600000L) / 1000
                        }
                        LogUtil.logDebug(
                            MeetupTimePickerFragment.TAG,
                            "startCurrentCalendar: " + formatDateSafe(
                                target.requireContext(),
                                timeInMillis
                            )
                        )
                    } else if (target.launchMode == 1) {
                        if (target.dateIndex == 0) {
                            target.viewModel.editMeetupLiveData.value!!.meetupEndUtc = 0L
                        } else {
                            // The end is stored as picked, with no comparison against the start.
                            target.viewModel.editMeetupLiveData.value!!.meetupEndUtc =
                                target.endCalendar.timeInMillis / 1000
                            LogUtil.logDebug(
                                MeetupTimePickerFragment.TAG,
                                "endCurrentCalendar: " + formatDateSafe(
                                    target.requireContext(),
                                    target.endCalendar.timeInMillis
                                )
                            )
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

                // Runs even after a failure above; the callback must be a MeetupRoomListener whose
                // fragment has a non-null camera setting menu view.
                target.callback?.let { callback ->
                    val meetupRoomListener = callback as MeetupRoomListener
                    // The menu's enabled state follows hasDataChanged, so it reflects whether the
                    // edited meetup now differs.
                    meetupRoomListener.fragment.cameraSettingMenuView!!.setEnabledState(
                        meetupRoomListener.fragment.cameraSettingMenuView!!.hasDataChanged()
                    )
                    meetupRoomListener.fragment.cameraSettingMenuView!!.binding.setMeetupRequest(
                        meetupRoomListener.fragment.cameraSettingMenuView!!.viewModel.editMeetupLiveData.value
                    )
                    // Pending bindings run immediately so the menu shows the new meetup values
                    // before the date dialog is hidden.
                    meetupRoomListener.fragment.cameraSettingMenuView!!.binding.executePendingBindings()
                    meetupRoomListener.fragment.hideDateSelDialog()
                }
            }
            5 -> {
                val fragment = target as MyActionFragment
                // The settings tap is logged before the settings screen opens.
                AnalyticsTracker.getInstance(fragment.activity).trackEvent(
                    "TAP_HOME_SETTING",
                    null
                )

                fragment.openSettings()
            }
            else -> {
                // Any mode outside 0–5 lands here and needs a non-null view, which is forwarded
                // unchanged to the fragment's handler.
                target as MySpaceNftDetailFragment
                target.handler.onClick(view!!)
            }
        }
    }
}
