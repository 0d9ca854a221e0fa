/*
 * A DialogFragment base that can hide the status and navigation bars of its dialog window and
 * passes every dismissal on to an optional DismissListener after the framework has handled it.
 */
package com.skt.jumpvr.dialog

import android.content.DialogInterface
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment

open class BaseBottomSheetDialogFragment : DialogFragment() {
    var listener: DismissListener? = null

    open fun hideSystemBars() {
        // This does nothing while the dialog or its window does not exist yet, so call it once
        // onCreateDialog has run.
        dialog?.window?.decorView?.let { decorView ->
            ViewCompat.getWindowInsetsController(decorView)?.apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    interface DismissListener {
        fun onDismiss()
    }
}
