/*
 * Handles the dialog button for the screen-mode decorate fragment by mode: 0 dismisses and tells
 * the parent that decoration closed, and any other value logs a save-and-exit tap, dismisses, then
 * asks to exit decoration mode.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.util.AnalyticsTracker

class ScreenModeClickListener(
    val fragment: ScreenModeDecorateFragment,
    val mode: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (mode) {
            0 -> {
                dialogInterface.dismiss()
                fragment.notifyParentDecorateClosed()
            }
            else -> {
                AnalyticsTracker.getInstance(fragment.requireContext())
                    .trackRoomEvent("TAP_IFHOMEMARKET_EXIT_SAVE")
                dialogInterface.dismiss()
                fragment.requestUcfExitDecoMode(true, false)
            }
        }
    }
}
