/*
 * Handles the buttons of the decoration-mode exit dialog. Modes 0 and 1 dismiss the dialog and
 * request exit with both flags false, and mode 1 also logs a discard event. Any other mode only
 * tells the parent that decoration closed.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.util.AnalyticsTracker

class ScreenModeExitClickListener(private val fragment: ScreenModeDecorateFragment, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(mode) {
            0 -> {
                dialog.dismiss()
                fragment.requestUcfExitDecoMode(false, false)
            }

            1 -> {
                AnalyticsTracker.getInstance(fragment.requireContext()).trackRoomEvent("TAP_IFHOMEMARKET_EXIT_DISCARD")
                dialog.dismiss()
                fragment.requestUcfExitDecoMode(false, false)
            }

            else -> {
                dialog.dismiss()
                fragment.notifyParentDecorateClosed()
            }
        }
    }
}
