/*
 * Stores a changed AM/PM value on the invite fragment, then rebuilds its hour and minute pickers
 * to match.
 */
package com.skt.jumpvr.fragment

import android.widget.NumberPicker

class InviteNumberPickerListener(val fragment: MySpaceInviteFragment) :
    NumberPicker.OnValueChangeListener {

    override fun onValueChange(numberPicker: NumberPicker?, oldVal: Int, newVal: Int) {
        fragment.amPmValue = newVal
        fragment.initHourPicker(true)
        fragment.initMinutePicker(true)
    }
}
