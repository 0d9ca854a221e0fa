/*
 * Unchecks PostActivity's title view when the popup window closes, so its checked state follows
 * the popup.
 */
package com.skt.jumpvr.activity

import android.widget.PopupWindow

class PostPopupDismissListener(private val activity: PostActivity) :
    PopupWindow.OnDismissListener {

    override fun onDismiss()
    {
        activity.binding.tvTitle.setChecked(false)
    }
}
