/*
 * Stores the picked hour in the dialog's date, reapplies the minute already held in selectDate,
 * and rebuilds the minute picker for the new hour.
 */
package com.skt.jumpvr.dialog

import android.widget.NumberPicker
import java.time.ZoneId
import java.util.Calendar

internal class HourChangeListener(private val dialog: DateTimeSelectionDialog) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val selectedValue = dialog.binding.pickerHour.displayedValues[newVal]
        // The parsed label goes into HOUR_OF_DAY, which Calendar reads on a 0–23 scale.
        val selectedHour = selectedValue.toInt()

        val selectedDateTime =
            dialog.selectDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

        dialog.updateDateTime(Calendar.HOUR_OF_DAY, selectedHour)
        dialog.updateDateTime(Calendar.MINUTE, selectedDateTime.minute)

        dialog.setupMinutePicker()
    }
}
