package com.skt.jumpvr.fragment

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/**
 * Dismiss listener of a fragment's bottom dialog; kind 1: the meetup search list (CostumeDialog)
 * drops its dialog reference, so results that arrive later are ignored.
 */
class FragmentDismissListener(private val fragment: Fragment, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        (fragment as CostumeDialog).bottomDialog = null
    }
}
