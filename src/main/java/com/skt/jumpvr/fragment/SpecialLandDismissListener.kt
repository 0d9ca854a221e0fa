/*
 * Notifies the special land adapter that all data changed whenever a dialog it is attached to is
 * dismissed.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface

@Suppress("UNCHECKED_CAST")
class SpecialLandDismissListener(val fragment: SpecialLandFragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        fragment.specialLandAdapter.notifyDataSetChanged()
    }
}
