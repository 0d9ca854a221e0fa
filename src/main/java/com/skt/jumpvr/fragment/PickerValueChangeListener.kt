/*
 * Shared NumberPicker listener whose pickerType selects the host: 0 is the meetup time dialog's
 * day picker, and any other value is the invite screen's day offset picker. In both cases the new
 * value is stored on the fragment first, and then the AM/PM, hour and minute pickers are rebuilt
 * with true passed.
 */
package com.skt.jumpvr.fragment

import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.skt.jumpvr.util.setNumberPickerTextColor

class PickerValueChangeListener(val owner: Fragment, val pickerType: Int) :
	NumberPicker.OnValueChangeListener
{
	override fun onValueChange(numberPicker: NumberPicker?, oldVal: Int, newVal: Int) {
		when (pickerType) {
			0 -> {
				val fragment = (owner as MeetupTimeDialogFragment)
				fragment.selectedDayIndex = newVal
				// In launchMode 1, day index 0 disables the AM/PM, hour and minute pickers and
				// recolours them and the colon, and leaving 0 re-enables them; a move between two
				// other days leaves them unchanged.
				if (fragment.launchMode == 1) {
					if (newVal == 0) {
						fragment.binding.pickerAmPm.setEnabled(false)
						fragment.binding.pickerHour.setEnabled(false)
						fragment.binding.pickerMinute.setEnabled(false)

						val color: Int = fragment.requireContext().getColor(2131099720)
						setNumberPickerTextColor(fragment.binding.pickerAmPm, color)
						setNumberPickerTextColor(fragment.binding.pickerHour, color)
						setNumberPickerTextColor(fragment.binding.pickerMinute, color)
						fragment.binding.pickerHourColon.setTextColor(color)
					} else if (oldVal == 0) {
						fragment.binding.pickerAmPm.setEnabled(true)
						fragment.binding.pickerHour.setEnabled(true)
						fragment.binding.pickerMinute.setEnabled(true)

						val color: Int = fragment.requireContext().getColor(2131099904)
						setNumberPickerTextColor(fragment.binding.pickerAmPm, color)
						setNumberPickerTextColor(fragment.binding.pickerHour, color)
						setNumberPickerTextColor(fragment.binding.pickerMinute, color)
						fragment.binding.pickerHourColon.setTextColor(color)
					}
				}
				// These run after selectedDayIndex is set, so they see the new day.
				fragment.updateAmPmPicker(true)
				fragment.updateHourPicker(true)
				fragment.updateMinutePicker(true)
			}

			else -> {
				val fragment: MySpaceInviteFragment = owner as MySpaceInviteFragment
				fragment.dayOffset = newVal
				fragment.initAmPm(true)
				fragment.initHourPicker(true)
				fragment.initMinutePicker(true)
			}
		}
	}
}
