package com.skt.jumpvr.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.DatePickerDialogBinding
import com.skt.jumpvr.R
import java.util.Calendar

/**
 * Birthday date picker sheet (dialog_service_info_bottom). The picker starts at [birthday] and
 * BirthdayDateChangeListener writes every change back into it.
 */
class BirthdayPickerDialog(val birthday: Calendar) : DialogFragment() {

    /** Click handler the layout's buttons are bound to. */
    fun interface ViewClickListener {
        fun onClick(view: View)
    }

    lateinit var binding: DatePickerDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_service_info_bottom, container, false)
        binding.birthdayPicker.init(
            birthday.get(Calendar.YEAR),
            birthday.get(Calendar.MONTH),
            birthday.get(Calendar.DAY_OF_MONTH),
            BirthdayDateChangeListener(this)
        )
        return binding.root
    }
}
