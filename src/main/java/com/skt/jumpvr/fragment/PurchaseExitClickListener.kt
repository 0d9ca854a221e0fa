/*
 * Handles the exit button of a purchase dialog. It dismisses the dialog, then sends one analytics
 * event per item still needing purchase. Each event is tagged "stn" for stone items and "pnt" for
 * the rest. Last, it updates points with a shopping-basket popup action.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.content.DialogInterface
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo
import com.skt.jumpvr.util.AnalyticsTracker

class PurchaseExitClickListener(
    val needPurchaseItems: List<DecoManageInfo>,
    val fragment: ScreenModeDecorateFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        // With an empty item list no event is sent, but the point update below still runs.
        needPurchaseItems.forEach { item ->
            val params = mapOf(
                "ITEM_ID" to item.storeItemNo,
                "ITEM_TYPE" to if (item.isStoneType()) "stn" else "pnt"
            )

            AnalyticsTracker.getInstance(fragment.requireContext()).trackEventWithProperties(
                "TAP_IFHOMEMARKET_POPUP_EXIT_PURCHASE",
                AnalyticsParams(params)
            )
        }

        fragment.getDecoViewModel().updatePoint(true, ShowShoppingBasketPopupAction(fragment))
    }

}
