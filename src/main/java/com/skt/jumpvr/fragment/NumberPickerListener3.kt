/*
 * Routes a NumberPicker's new value by kind. Kinds 0 and 1 store it as the minute index of their
 * fragment. Any other kind sets the invite fragment's hourOffset and then calls
 * initMinutePicker(true).
 */
package com.skt.jumpvr.fragment

import android.widget.NumberPicker
import androidx.fragment.app.Fragment

class NumberPickerListener3(private val target: Fragment, private val kind: Int) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        when (kind) {
            0 -> (target as MeetupTimeDialogFragment).selectedMinuteIndex = newVal
            1 -> (target as MeetupTimePickerFragment).minuteIndex = newVal
            else -> {
                val f = target as MySpaceInviteFragment
                f.hourOffset = newVal
                f.initMinutePicker(true)
            }
        }
    }
}
