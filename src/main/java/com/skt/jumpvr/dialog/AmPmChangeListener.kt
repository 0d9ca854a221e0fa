/*
 * Writes the AM/PM picker's choice into the dialog's date and time, then rebuilds the hour and
 * minute pickers for that half of the day.
 */
package com.skt.jumpvr.dialog

import android.widget.NumberPicker
import com.skt.sktbslib.R
import java.util.ArrayList
import java.util.Calendar

internal class AmPmChangeListener(
    private val dialog: DateTimeSelectionDialog,
    private val amPmList: ArrayList<String?>
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val selectedAmPm = amPmList[newVal]
        // Any entry other than the localized AM string counts as PM, stored as Calendar.AM_PM
        // value 1.
        val isPm = selectedAmPm != dialog.getString(R.string.am)
        dialog.updateDateTime(Calendar.AM_PM, if (isPm) 1 else 0)

        dialog.setupHourPicker()
        dialog.setupMinutePicker()
    }
}
