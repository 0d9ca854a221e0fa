/*
 * Dialog for writing or editing a trace entry, or a reply to one. newInstance packs the ids into
 * arguments, and onCreate reads them back. onViewCreated then builds a view model for the current
 * space and logs a view event. submitInput sends the text through one of four view-model calls. On
 * success it posts the new entry number as a fragment result and closes the dialog; on failure it
 * shows a toast that depends on the status. The analytics, view, cancel and submit paths all
 * branch in the same order: editing first, then reply, then a new entry.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModelFactory
import kotlinx.coroutines.launch

/**
 * The private constructor means instances come only from newInstance, so the arguments are always
 * set.
 */
class MySpaceTraceInputDialogFragment private constructor() : InputDialogFragment() {
    lateinit var mySpaceTraceViewModel: MySpaceTraceViewModel
    var visitNo = 0L
    var visitReplyNo = 0L
    var isReplyWrite = false

    /**
     * The cancel event is logged only when canceled is false; super runs in both cases.
     */
    override fun dismissByTouch(canceled: Boolean) {
        if (!canceled) {
            val analyticsTracker = AnalyticsTracker.getInstance(requireContext())
            when {
                isEditing() -> {
                    analyticsTracker.trackEvent("TAP_FOOTPRINT_EDIT_INPUT_CANCEL", null)
                }
                isReply() -> {
                    analyticsTracker.trackEvent("TAP_FOOTPRINT_REPLY_INPUT_CANCEL", null)
                }
                else -> {
                    analyticsTracker.trackEvent("TAP_FOOTPRINT_INPUT_CANCEL", null)
                }
            }
        }
        super.dismissByTouch(canceled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A key that is missing from present arguments reads as 0, and null arguments fall back to
        // 0, so both cases leave the entry unset.
        visitNo = arguments?.getLong("extraVisitNo") ?: 0
        visitReplyNo = arguments?.getLong("extraVisitReplyNo") ?: 0
        visitReplyNo = arguments?.getLong("extraVisitReplyNo") ?: 0
        isReplyWrite = arguments?.getBoolean("extraIsReplyWrite") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // The host must be MainActivity, otherwise this cast throws.
        val mainViewModel = (requireActivity() as MainActivity).mainViewModel
        val memorialNo = mainViewModel.spaceUserIdx.toInt()
        // The view model is scoped to this dialog, so it lives only as long as the dialog does.
        mySpaceTraceViewModel = ViewModelProvider(
            this, MySpaceTraceViewModelFactory(
                memorialNo,
                UserRepository.getInstance(requireContext())
            )
        )[MySpaceTraceViewModel::class.java]
        Toast.makeText(requireContext(), R.string.toast_notice_trace, Toast.LENGTH_SHORT).show()

        val analyticsTracker = AnalyticsTracker.getInstance(requireContext())
        when {
            // Editing is checked before reply, so editing a reply logs the edit event rather than
            // the reply event.
            isEditing() -> {
                analyticsTracker.trackEvent("VIEW_FOOTPRINT_EDIT_INPUT", null)
            }
            isReply() -> {
                analyticsTracker.trackEvent("VIEW_FOOTPRINT_REPLY_INPUT", null)
            }
            else -> {
                analyticsTracker.trackEvent("VIEW_FOOTPRINT_INPUT", null)
            }
        }
    }

    override fun submitInput(input: String) {
        val analyticsTracker = AnalyticsTracker.getInstance(requireContext())
        when {
            isEditing() -> {
                analyticsTracker.trackEvent("TAP_FOOTPRINT_EDIT_INPUT_GO", null)
            }
            isReply() -> {
                analyticsTracker.trackEventWithProperties(
                    "TAP_FOOTPRINT_COMMENT_SEND",
                    AnalyticsParams(mapOf("FOOTPRINT_ID" to visitNo))
                )
            }
            else -> {
                analyticsTracker.trackRoomEvent("TAP_FOOTPRINT_CREATE_SAVE")
            }
        }
        // Disabling submit blocks a second request while this one runs. It is enabled again at the
        // end on every path, including after dismissDialog.
        setSubmitEnabled(false)
        lifecycleScope.launch {
            // Example: with visitReplyNo 0, isReplyWrite true and empty input, isReply is true and
            // isEditing is false, so writeReply(visitNo, input) runs.
            val response = if (isReply()) {
                if (isEditing()) {
                    mySpaceTraceViewModel.modifyReply(visitReplyNo, input)
                } else {
                    mySpaceTraceViewModel.writeReply(visitNo, input)
                }
            } else {
                if (isEditing()) {
                    mySpaceTraceViewModel.modify(visitNo, input)
                } else {
                    mySpaceTraceViewModel.write(input)
                }
            }
            // A null result takes the elvis branch and shows the generic failure toast.
            response.getOrNull()?.run {
                if (isSuccess) {
                    // Falls back to 0 when orData yields null, so the result bundle always carries
                    // a Long.
                    val newVisitNo = orData(0L) ?: 0L
                    // Listeners registered under this key receive the new entry number in
                    // extraVisitNo.
                    setFragmentResult(
                        "resultInputDialogFragment", Bundle().apply {
                            putLong("extraVisitNo", newVisitNo)
                        })
                    dismissDialog()

                } else {
                    // Status 454 and status 450 each get their own toast; any other unsuccessful
                    // status gets the generic failure toast.
                    if (status == 454) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.toast_notice_trace_prob)
                    } else if (status == 450) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.toast_notice_trace_limit_time)
                    } else {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.toast_notice_trace_failure)
                    }
                }
            } ?: run {
                ToastManager.getInstance(requireContext()).showToastResource(R.string.toast_notice_trace_failure)
            }
            setSubmitEnabled(true)
        }
    }

    /**
     * A non-empty inherited inputText marks edit mode, so passing an empty input to newInstance
     * opens a create dialog.
     */
    private fun isEditing() = !inputText.isNullOrEmpty()

    /**
     * A reply is either an existing one (a positive visitReplyNo) or a new one (isReplyWrite set).
     */
    private fun isReply() = visitReplyNo > 0 || isReplyWrite

    companion object {
        fun newInstance(
            input: String,
            hint: String,
            positiveText: String,
            visitNo: Long,
            visitReplyNo: Long,
            isReplyWrite: Boolean,
        ) = MySpaceTraceInputDialogFragment().apply {
            // These keys must match the names read in onCreate, or the ids silently fall back to
            // 0.
            arguments = bundleOf(
                "extraInputText" to input,
                "extraHintText" to hint,
                "extraMaxLength" to 500,
                "extraMaxLine" to 30,
                "extraMultiLine" to true,
                "extraHideScrollbar" to true,
                "extraMaxAllowBlankLine" to 3,
                "extraPositiveText" to positiveText,
                "extraVisitNo" to visitNo,
                "extraVisitReplyNo" to visitReplyNo,
                "extraIsReplyWrite" to isReplyWrite
            )
        }
    }
}
