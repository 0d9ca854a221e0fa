/*
 * Dismisses the dialog on any button, then calls the fragment's method that notifies its parent.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface

class ScreenModeDecorateDialogListener(val fragment: ScreenModeDecorateFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        fragment.notifyParentDecorateClosed()
    }
}
