/*
 * Stores the minute label shown at the new index, not the index itself, so index 2 showing "10"
 * sets MINUTE to 10.
 */
package com.skt.jumpvr.dialog

import android.widget.NumberPicker
import java.util.Calendar

internal class MinuteChangeListener(private val dialog: DateTimeSelectionDialog) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val minutes = dialog.binding.pickerMinute.displayedValues[newVal].toInt()
        dialog.updateDateTime(Calendar.MINUTE, minutes)
    }
}
