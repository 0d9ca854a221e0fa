/*
 * Shows a non-cancelable loading dialog over a transparent window background. onCreateDialog sets
 * up the window, keeps a weak reference to the dialog, and posts a delayed ScrollToTopRunnable on
 * its decor view. onCreateView inflates the loading layout, and onViewCreated clears the window
 * background and blocks cancelling.
 */
package com.skt.jumpvr.fragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DialogWindowUtil
import app.databinding.PurchaseProgressBinding
import java.lang.ref.WeakReference

internal class TransparentDialogFragment : AppCompatDialogFragment() {
    companion object {
        const val defaultFlag = 0
    }

    private lateinit var binding: PurchaseProgressBinding
    /**
     * Weak, so holding it does not keep a dismissed dialog alive, and it stays null until
     * onCreateDialog runs.
     */
    var dialogRef: WeakReference<Dialog>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogWindowUtil.setupWindow(dialog)
        dialogRef = WeakReference(dialog)
        // The runnable runs 330 milliseconds later on the decor view's message queue.
        dialog.window!!.decorView.postDelayed(
            ScrollToTopRunnable(this, 12),
            330)
        return dialog


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so no container layout params are applied.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_myspace_loading, null, false)
        // Below API 28 the root is made focusable, including in touch mode.
        if (Build.VERSION.SDK_INT < 28) {
            binding.root.apply {
                isFocusable = true
                isFocusableInTouchMode = true
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.run{
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Back presses and outside touches do not dismiss the dialog.
        isCancelable = false

    }
}
