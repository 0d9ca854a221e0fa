package com.skt.jumpvr.fragment

import android.view.View

class BottomSheetVisibilityHandler(private val fragment: MySpaceLandFragment) : (Boolean)->Unit{
    override fun invoke(p1: Boolean) {
        // Null counts as allowed; only an explicit false on either value leaves visibility
        // unchanged. True hides the sheet.
        if (fragment.momentViewModel.prevEvent.value != false && fragment.momentViewModel.isOwner.value != false) {
            fragment.binding.bottomSheet.visibility = if (p1) View.GONE else View.VISIBLE
        }
    }
}
