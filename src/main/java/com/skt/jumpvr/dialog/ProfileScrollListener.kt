/*
 * On every scroll change, sets profileViewModel.blocked to true when the dialog's scroll target is
 * not visible.
 */
package com.skt.jumpvr.dialog

import android.view.ViewTreeObserver

class ProfileScrollListener(private val dialog: ProfilePopupDialog) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val hasTarget = !dialog.isScrollTargetVisible()
        dialog.profileViewModel.blocked.setValue(hasTarget)
    }
}
