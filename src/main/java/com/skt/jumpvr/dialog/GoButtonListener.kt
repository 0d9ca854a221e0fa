/*
 * Handles the popup's go button: it logs a tap event that carries the balance bound in the popup's
 * layout, then dismisses the popup.
 */
package com.skt.jumpvr.dialog

import analytics.AnalyticsParams
import android.view.View
import com.skt.jumpvr.util.AnalyticsTracker

internal class GoButtonListener(private val dialog: InteriorFirstPopupDialog) : InteriorFirstPopupDialog.ButtonClickListener {
    override fun onButtonClick(view: View) {
        AnalyticsTracker
            .getInstance(dialog.context)
            .trackEventWithProperties(
                "TAP_IFHOME_INTERIORFIRST_POPUP_GO",
                AnalyticsParams().apply {
                    // The lateinit binding is already set here, because onCreateView assigns it
                    // before it attaches this listener as the callback.
                    put(
                        "PNT_BALANCE", dialog.binding.amount
                    )
                }
            )

        dialog.dismiss()
    }
}
