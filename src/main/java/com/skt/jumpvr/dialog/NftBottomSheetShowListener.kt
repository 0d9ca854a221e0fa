/*
 * A single stateless show listener that can be shared by bottom sheets. It finds the
 * design_bottom_sheet container of the shown BottomSheetDialog and opens it expanded. If that
 * container is missing, nothing changes.
 */
package com.skt.jumpvr.dialog

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.skt.sktbslib.R

object NftBottomSheetShowListener:DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val CLASS_NAME = NftDetailBottomSheetDialog.TAG
        val tempDialog = dialogInterface as BottomSheetDialog
        val bottomSheetDialog = tempDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheetDialog?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed and isHideable together, dragging down hides the sheet instead of
            // stopping at the collapsed height.
            BottomSheetBehavior.from(it).skipCollapsed = true
            BottomSheetBehavior.from(it).isHideable = true
        }
    }
}
