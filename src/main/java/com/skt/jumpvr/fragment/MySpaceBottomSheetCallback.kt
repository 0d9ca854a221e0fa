/*
 * Hides the moment info background once the bottom sheet settles collapsed. All other states and
 * slide offsets leave the views unchanged.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MySpaceBottomSheetCallback(
    val fragment: MySpaceLandFragment,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_SETTLING -> {}

            // The background is only ever hidden here; nothing in this callback makes it visible
            // again.
            BottomSheetBehavior.STATE_COLLAPSED -> fragment.mBinding.infoSheet.momentInfoBg.visibility = View.GONE

            BottomSheetBehavior.STATE_EXPANDED -> {}

            BottomSheetBehavior.STATE_HIDDEN -> {}

            else -> {}
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // nothing to do.
    }
}
