/*
 * Shows a quit confirmation dialog whose layout calls the bound ButtonCallback on clicks. The yes
 * button records an analytics event, runs the onQuit lambda given by the creator, then dismisses.
 * The no button records a different event and only dismisses.
 */
package com.skt.jumpvr.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import app.databinding.QuitDialogBinding

class DialogCallbacks(private val onQuit: () -> Unit) : AppCompatDialogFragment() {

    private lateinit var binding : QuitDialogBinding

    private val callback = object : ButtonCallback {

        override fun onClick(v: View?) {
            // A null view, or any view other than the two buttons, falls through to the empty else
            // branch and is ignored.
            val id = v?.id
            when (id) {
                R.id.btn_yes -> {
                    AnalyticsTracker.getInstance(context).trackEvent("TAP_DM_EXIT_POPUP_GO", null)
                    onQuit()
                    this@DialogCallbacks.dismiss()
                }
                R.id.btn_no -> {
                    AnalyticsTracker.getInstance(context).trackEvent("TAP_DM_EXIT_POPUP_CLOSE", null)
                    this@DialogCallbacks.dismiss()
                }
                else -> {
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_direct_message_quit, container, false)
        // The layout reads this binding variable to send its button clicks to the callback above.
        binding.dialogCallback = callback
        return binding.root
    }

    interface ButtonCallback {
        fun onClick(view: View?)
    }

}
