/*
 * Shows a notification item as a non-cancelable banner pinned to the top of the screen. The item
 * goes to the layout binding at construction, and show() reshapes the window just before it
 * appears.
 */
package com.skt.jumpvr.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.skt.jumpvr.R
import com.skt.jumpvr.util.NotiManager
import resources.ContextDrawables
import app.databinding.MissionDialogBinding

class MissionDialog(context: Context, val notiItem: NotiManager.NotiItem) : Dialog(context) {

    interface DialogCallback {
        fun onCallback(item: NotiManager.NotiItem)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    val binding : MissionDialogBinding = MissionDialogBinding.inflate(
        LayoutInflater.from(this.context),
        null,
        false
    )


    init {
        // Back presses and outside touches cannot close this dialog, so it ends only through
        // dismiss calls.
        setCancelable(false)
        binding.setMissionCallback(notiItem)
        setContentView(binding.root)
    }

    override fun show() {
        window?.apply {
            // The current attributes are copied into fresh LayoutParams, changed, and then
            // assigned back so the window applies them.
            var lpWindow = this@MissionDialog.window?.attributes?.let {
                WindowManager.LayoutParams().apply {
                    copyFrom(it)
                }
            }
            lpWindow!!.gravity = Gravity.TOP
            lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = lpWindow
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setBackgroundDrawable(ContextDrawables.getDrawable(context, R.color.notice_background_color))
            // With dimming cleared, FLAG_NOT_TOUCH_MODAL lets touches outside the banner reach the
            // windows behind it.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        }

        super.show()
    }
}
