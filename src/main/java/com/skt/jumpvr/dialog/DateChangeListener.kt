/*
 * Handles a new date from the date picker. It reads the current AM/PM, hour and minute from the
 * pickers, swaps in the new date, rebuilds the time pickers, then writes the saved time back and
 * reports the result as the reserved date.
 */
package com.skt.jumpvr.dialog

import android.widget.NumberPicker
import com.skt.sktbslib.R
import java.util.Calendar
import java.util.Date

internal class DateChangeListener(
    private val dialog: DateTimeSelectionDialog,
    private val selectDates: Array<Date>
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // The time is captured before the setup calls below, because those calls rebuild these
        // same pickers.
        val savedAmPm = dialog.binding.pickerAmPm
        val selectedAmPm = savedAmPm.displayedValues[savedAmPm.value]
        val isPm = selectedAmPm != dialog.getString(R.string.am)
        val hour = dialog.binding.pickerHour.displayedValues[dialog.binding.pickerHour.value].toInt()
        val minute = dialog.binding.pickerMinute.displayedValues[dialog.binding.pickerMinute.value].toInt()

        val selectedDate = selectDates[newVal]
        dialog.selectDate =
            if (dialog.isTodayOrPast(selectedDate)) Calendar.getInstance().time else selectedDate // 선택한 날짜가 오늘이거나 지난 날짜면 현재 시간으로, 아니면 그대로 사용

        dialog.setupAmPmPicker()
        dialog.setupHourPicker()
        dialog.setupMinutePicker()

        // Reapplying the captured fields keeps the user's chosen time on the newly selected day.
        dialog.updateDateTime(Calendar.AM_PM, if (isPm) 1 else 0)
        dialog.updateDateTime(Calendar.HOUR_OF_DAY, hour)
        dialog.updateDateTime(Calendar.MINUTE, minute)
        dialog.setReservedDate(dialog.selectDate, false)
    }
}
