/*
 * Handles the yes and no buttons of the reset popup in MySpaceMenuFragment. Both buttons log their
 * own tap event while the fragment is added, then dismiss the dialog. Yes then shows
 * MySpaceRestartDialog(false).
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.MySpaceRestartDialog
import com.skt.jumpvr.util.AnalyticsTracker

class ResetPopupListener(private val fragment: MySpaceMenuFragment) :
    ConfirmDialog2.ConfirmDialogListener {
    override fun onConfirm(dialog: DialogInterface) {
        if (fragment.requireContext() != null && fragment.isAdded()) {
            AnalyticsTracker.getInstance(fragment.requireContext())
                .trackEvent("TAP_RESET_POPUP_YES", null)
        }
        dialog.dismiss()
        // The restart dialog opens only after the popup is dismissed. It goes through the menu
        // fragment's childFragmentManager, so it belongs to that fragment.
        MySpaceRestartDialog(false).show(fragment.childFragmentManager, null)
    }

    override fun onCancel(dialog: DialogInterface) {
        if (fragment.requireContext() != null && fragment.isAdded()) {
            AnalyticsTracker.getInstance(fragment.requireContext())
                .trackEvent("TAP_RESET_POPUP_NO", null)
        }
        dialog.dismiss()
    }
}
