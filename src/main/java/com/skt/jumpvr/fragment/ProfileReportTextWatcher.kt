package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import com.skt.jumpvr.util.AnalyticsTracker

/**
 * TextWatcher for report detail input.
 * Clears whitespace-only input, limits runs of line breaks and reports the first edit.
 */
class ProfileReportTextWatcher(
    private val fragment: ProfileReportEtcInputFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No implementation needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Line breaks are removed before trimming, so input made only of spaces and line breaks
        // counts as empty.
        val trimmed = s.toString().replace("\n", "").trim()
        if (trimmed.isEmpty()) {
            // Whitespace-only input - clear text
            ProfileReportEtcInputFragment.restoreText(fragment, "", fragment._binding!!.editReportInput, this)
            return
        }

        // Five line breaks in a row trigger the replacement below.
        val hasMultipleNewLines = s?.toString()?.contains("\n\n\n\n\n") == true
        if (hasMultipleNewLines) {
            // Block more than 4 consecutive newlines
            ProfileReportEtcInputFragment.restoreText(
                fragment,
                s?.replace("\\r\\n{5,}|\\r{5,}|\\n{5,}|\\n\\r{5,}".toRegex(), "\n\n\n\n") ?: "",
                fragment._binding!!.editReportInput,
                this
            )
        } else {
            // The count is read from the field rather than from s, so both branches work from the
            // current text.
            fragment.updateCharCount(fragment._binding!!.editReportInput.getText().toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // First input tracking
        if (fragment.dialogCancelable) {
            fragment.dialogCancelable = false
            AnalyticsTracker.getInstance(fragment.requireContext())
                .trackEvent("TAP_PROFILE_REPORT_SELECT_DETAIL_INPUT", null)
        }
    }
}
