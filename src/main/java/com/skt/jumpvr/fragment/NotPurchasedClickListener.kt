/*
 * Handles a dialog button click for one of two hosts, picked by which constructor built it. With
 * type 0 the click goes to the shopping basket dialog's confirm handler. Otherwise the dialog is
 * dismissed, one analytics event is sent for each unpurchased item, and the decorate fragment is
 * asked to leave deco mode.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo
import com.skt.jumpvr.util.AnalyticsTracker

class NotPurchasedClickListener : DialogInterface.OnClickListener {
    /**
     * Either 0 or 1, fixed by the constructor used; onClick casts target according to it, so the
     * two must stay paired.
     */
    val type: Int
    val target: Any
    val items: List<DecoManageInfo>

    constructor(target: MySpaceDecoShoppingBasketDialog, items: List<DecoManageInfo>) {
        type = 0
        this.target = target
        this.items = items
    }

    constructor(items: List<DecoManageInfo>, target: ScreenModeDecorateFragment) {
        type = 1
        this.items = items
        this.target = target
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> MySpaceDecoShoppingBasketDialog.onConfirmClick(target as MySpaceDecoShoppingBasketDialog, items, dialog, which)
            else -> {
                val fragment = target as ScreenModeDecorateFragment
                dialog.dismiss()
                // Report every item the user left without buying
                for (info in items) {
                    AnalyticsTracker.getInstance(fragment.requireContext()).trackEventWithProperties(
                        "TAP_IFHOMEMARKET_POPUP_EXIT_NOTPURCHASE",
                        analytics.AnalyticsParams(mapOf(
                            "ITEM_ID" to info.storeItemNo,
                            "ITEM_TYPE" to if (info.isStoneType()) "stn" else "pnt"
                        ))
                    )
                }
                // Called after the loop, so every item's event is sent before deco mode is left.
                fragment.requestUcfExitDecoMode(true, true)
            }
        }
    }
}
