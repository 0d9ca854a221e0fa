/*
 * Copies every date the picker reports into the dialog's birthday by calling set(year, month,
 * day).
 */
package com.skt.jumpvr.dialog

import android.widget.DatePicker

class BirthdayDateChangeListener(val dialog: BirthdayPickerDialog) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        dialog.birthday.set(year, month, day)
    }
}
