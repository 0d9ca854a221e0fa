/*
 * Finishes IflandMenuActivity whenever a dialog using this listener is cancelled, whichever dialog
 * it was.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface

class IflandMenuCancelListener(private val activity: IflandMenuActivity) :
    DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?)
    {
        activity.finish()
    }
}
