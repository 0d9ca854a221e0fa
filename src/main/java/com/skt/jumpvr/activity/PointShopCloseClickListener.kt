/*
 * Dismisses the clicked dialog and then finishes PointShopActivity, whichever button triggered it.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface

class PointShopCloseClickListener(private val activity: PointShopActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int)
    {
        dialog.dismiss()
        activity.finish()
    }
}
