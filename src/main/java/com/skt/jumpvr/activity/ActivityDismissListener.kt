/*
 * Clears state when a dialog closes, chosen by kind. Kind 0 drops MainActivity's reference to its
 * bottom sheet dialog. Any other kind makes PointShopActivity's view model consume its next
 * pending purchase.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface

class ActivityDismissListener(val target: BaseActivity, val kind: Int): DialogInterface.OnDismissListener
{
    override fun onDismiss(dialog: DialogInterface?)
    {
        when (kind)
        {
            0 ->
            {
                (target as MainActivity).bottomSheetDialog = null
            }

            else ->
            {
                val activity = target as PointShopActivity
                activity.viewModel.consumeNextPendingPurchase()
            }
        }
    }
}
