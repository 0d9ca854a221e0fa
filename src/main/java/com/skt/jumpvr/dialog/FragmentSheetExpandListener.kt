/*
 * Opens the BottomSheetDialog of a DateTimeSelectionDialog fully expanded once it is shown; the
 * fragment's dialog must be a BottomSheetDialog, or the cast throws.
 */
package com.skt.jumpvr.dialog

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FragmentSheetExpandListener(private val fragment: DateTimeSelectionDialog): DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = fragment.dialog as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }
}
