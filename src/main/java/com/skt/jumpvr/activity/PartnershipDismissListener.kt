/*
 * When the watched dialog is dismissed, rebinds every row of the activity's adapter.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface

class PartnershipDismissListener(@JvmField val activity: PartnershipLandActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        activity.adapter.notifyDataSetChanged()
    }
}
