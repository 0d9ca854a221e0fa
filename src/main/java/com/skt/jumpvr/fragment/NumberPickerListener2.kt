/*
 * Routes number-picker changes to one of three fragments, chosen by `kind`, and casts the stored
 * target to the type that kind expects.
 */
package com.skt.jumpvr.fragment

import android.widget.NumberPicker
import androidx.fragment.app.Fragment

class NumberPickerListener2(fragment: Fragment, val kind: Int) : NumberPicker.OnValueChangeListener {
    val target: Any = fragment

    override fun onValueChange(numberPicker: NumberPicker, oldVal: Int, newVal: Int) {
        when (kind) {
            0 -> {
                val dialogFragment = target as MeetupTimeDialogFragment
                // The new AM/PM index is stored first, and then the hour and minute pickers are
                // updated.
                dialogFragment.selectedAmPmIndex = newVal
                dialogFragment.updateHourPicker(true)
                dialogFragment.updateMinutePicker(true)
            }

            1 -> {
                val pickerFragment = target as MeetupTimePickerFragment
                // Changing the hour stores the index and then updates the minute choices to match.
                pickerFragment.hourIndex = newVal
                pickerFragment.updateMinutes(true)
            }

            else -> {
                (target as MySpaceInviteFragment).minuteOffset = newVal
            }
        }
    }
}
