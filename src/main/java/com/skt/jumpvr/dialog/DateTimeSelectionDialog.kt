package com.skt.jumpvr.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DateTimePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skt.jumpvr.R
import com.skt.jumpvr.util.TimeUtil
import java.util.Calendar
import java.util.Date

/**
 * Picks the date and time an invite is reserved for: a date among the next days, AM/PM, hour
 * and minute (10-minute steps), never before now. Save reports the chosen time (epoch seconds)
 * to the listener and closes the sheet.
 */
class DateTimeSelectionDialog(
    private val inviteUtc: Long,
    val isInvitingRandom: Boolean,
    private val listener: SpaceInviteDialog.InviteTimeListener
) : BottomSheetDialogFragment() {

    companion object {
        /** Days offered, today included. */
        private const val DAY_COUNT = 7
        private val MINUTES = arrayOf("00", "10", "20", "30", "40", "50")
    }

    lateinit var binding: DateTimePickerBinding

    /** The date and time being edited. */
    var selectDate: Date = Date()

    /** The last date set with setReservedDate. */
    var reservedDate: Date? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_date_selection_bottom_sheet, container, false)
        // Starts from the invite's current time, or now when that is already past.
        val now = Calendar.getInstance().time
        val current = Date(inviteUtc * 1000L)
        selectDate = if (current.after(now)) current else now

        val dates = Array(DAY_COUNT) { i ->
            Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, i) }.time
        }
        binding.pickerDate.minValue = 0
        binding.pickerDate.maxValue = dates.size - 1
        binding.pickerDate.displayedValues = dates.map { TimeUtil.formatDateWithPattern(requireContext(), it.time) }.toTypedArray()
        binding.pickerDate.value = dates.indexOfFirst { sameDay(it, selectDate) }.coerceAtLeast(0)
        binding.pickerDate.setOnValueChangedListener(DateChangeListener(this, dates))

        setupAmPmPicker()
        setupHourPicker()
        setupMinutePicker()
        binding.pickerHour.setOnValueChangedListener(HourChangeListener(this))
        binding.pickerMinute.setOnValueChangedListener(MinuteChangeListener(this))

        binding.dateSelectedSaveButton.setOnClickListener {
            setReservedDate(selectDate, true)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setOnShowListener(FragmentSheetExpandListener(this))
    }

    private fun sameDay(a: Date, b: Date): Boolean {
        val ca = Calendar.getInstance().apply { time = a }
        val cb = Calendar.getInstance().apply { time = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }

    /** True when the date's day is today or earlier. */
    fun isTodayOrPast(date: Date): Boolean {
        val today = Calendar.getInstance()
        return sameDay(date, today.time) || date.before(today.time)
    }

    /** Sets one Calendar field (AM_PM, HOUR_OF_DAY, MINUTE...) of the date being edited. */
    fun updateDateTime(field: Int, value: Int) {
        val calendar = Calendar.getInstance().apply { time = selectDate }
        calendar.set(field, value)
        selectDate = calendar.time
    }

    /** AM and PM, or only PM on today once noon has passed. */
    fun setupAmPmPicker() {
        val amPmList = arrayListOf<String?>(getString(R.string.am), getString(R.string.pm))
        val now = Calendar.getInstance()
        if (isTodayOrPast(selectDate) && now.get(Calendar.AM_PM) == Calendar.PM) amPmList.removeAt(0)
        val selected = Calendar.getInstance().apply { time = selectDate }.get(Calendar.AM_PM)
        binding.pickerAmPm.displayedValues = null
        binding.pickerAmPm.minValue = 0
        binding.pickerAmPm.maxValue = amPmList.size - 1
        binding.pickerAmPm.displayedValues = amPmList.toTypedArray()
        binding.pickerAmPm.value = if (amPmList.size == 1) 0 else selected
        updateDateTime(Calendar.AM_PM, if (amPmList.size == 1) Calendar.PM else selected)
        binding.pickerAmPm.setOnValueChangedListener(AmPmChangeListener(this, amPmList))
    }

    /** The hours (of day) of the chosen half day, from the current hour on today. */
    fun setupHourPicker() {
        val calendar = Calendar.getInstance().apply { time = selectDate }
        val first = if (calendar.get(Calendar.AM_PM) == Calendar.PM) 12 else 0
        var hours = (first until first + 12).toList()
        if (isTodayOrPast(selectDate)) {
            val nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            hours = hours.filter { it >= nowHour }.ifEmpty { listOf(first + 11) }
        }
        val selected = calendar.get(Calendar.HOUR_OF_DAY).coerceIn(hours.first(), hours.last())
        binding.pickerHour.displayedValues = null
        binding.pickerHour.minValue = 0
        binding.pickerHour.maxValue = hours.size - 1
        binding.pickerHour.displayedValues = hours.map { String.format("%02d", it) }.toTypedArray()
        binding.pickerHour.value = hours.indexOf(selected)
        updateDateTime(Calendar.HOUR_OF_DAY, selected)
    }

    /** Minutes in 10-minute steps, after the current minute on today's current hour. */
    fun setupMinutePicker() {
        val calendar = Calendar.getInstance().apply { time = selectDate }
        val now = Calendar.getInstance()
        var minutes = MINUTES.toList()
        if (isTodayOrPast(selectDate) && calendar.get(Calendar.HOUR_OF_DAY) == now.get(Calendar.HOUR_OF_DAY)) {
            minutes = minutes.filter { it.toInt() > now.get(Calendar.MINUTE) }.ifEmpty { listOf(MINUTES.last()) }
        }
        val current = calendar.get(Calendar.MINUTE)
        val index = minutes.indexOfFirst { it.toInt() >= current }.let { if (it < 0) minutes.size - 1 else it }
        binding.pickerMinute.displayedValues = null
        binding.pickerMinute.minValue = 0
        binding.pickerMinute.maxValue = minutes.size - 1
        binding.pickerMinute.displayedValues = minutes.toTypedArray()
        binding.pickerMinute.value = index
        updateDateTime(Calendar.MINUTE, minutes[index].toInt())
    }

    /** Keeps the date as the reservation; with notify, reports it (epoch seconds) and closes. */
    fun setReservedDate(date: Date, notify: Boolean) {
        reservedDate = date
        if (notify) {
            listener.onInviteTimeSelected(date.time / 1000L)
            dismiss()
        }
    }
}
