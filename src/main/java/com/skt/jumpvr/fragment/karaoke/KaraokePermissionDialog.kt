package com.skt.jumpvr.fragment.karaoke

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.skt.jumpvr.R

/** What the user chose in a dialog that may lead to another screen. */
class RequestOption(val purpose: Int)

object IntentUtil {
    /** The user chose to grant the missing permissions in the system settings. */
    const val REQUEST_OPTION_PURPOSE_PERMISSION = 1
    const val REQUEST_OPTION_NO_DATA = ""
}

/**
 * Shown when the camera or the microphone was denied: the settings button hands the listener a
 * permission request option, cancel just closes.
 */
class KaraokePermissionDialog : DialogFragment() {
    private var listener: ((RequestOption) -> Unit)? = null

    fun setActivityResultListener(listener: (RequestOption) -> Unit): KaraokePermissionDialog {
        this.listener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.karaoke_need_mic_permission)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener?.invoke(RequestOption(IntentUtil.REQUEST_OPTION_PURPOSE_PERMISSION))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
