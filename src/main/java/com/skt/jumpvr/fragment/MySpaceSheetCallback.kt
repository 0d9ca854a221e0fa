/*
 * Hides the reserved sheet's momentInfoBg once the watched bottom sheet reaches the collapsed
 * state. Other states and slide updates leave it unchanged.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MySpaceSheetCallback(
    private val fragment: MySpaceLandFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // GONE also removes the view from the layout.
            BottomSheetBehavior.STATE_COLLAPSED ->
                fragment.mBinding.reservedSheet.momentInfoBg.setVisibility(View.GONE)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // No action needed
    }
}
