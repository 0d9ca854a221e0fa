/*
 * A touch listener whose behavior depends on kind and on the fragment type it casts the target to.
 * Kind 0 cancels the pending preview hide and hides the donation preview. Kind 1 hides the
 * other-report option and consumes the touch. Any other kind hides the keyboard after a vertical
 * drag of more than 30 pixels.
 */
package com.skt.jumpvr.fragment

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.skt.jumpvr.util.ViewUtil
import kotlin.math.abs

/**
 * 프래그먼트 종류별 터치 처리 리스너
 * */
class TouchActionListener(
    val target: Fragment,
    val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean =
        when (kind) {
            0 -> {
                (target as MeetupRoomDonationFragment).let { donationFragment ->
                    donationFragment.handler.removeCallbacks(donationFragment.hidePreviewRunnable)
                    donationFragment.binding.llDonateEffectPreviewRoot.visibility = View.INVISIBLE
                    // Returning false lets the view still handle the touch after the preview is
                    // hidden.
                    false
                }
            }
            1 -> {
                (target as ProfileFragmentV2).let { profileFragmentV2 ->
                    profileFragmentV2.binding.setShowOtherReport(false)
                    true
                }
            }
            else -> {
                (target as ShortFormPostWriteFragment).let { shortFormPostWriteFragment ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> shortFormPostWriteFragment.threshold = event.y
                        MotionEvent.ACTION_MOVE ->
                            if (abs(event.y - shortFormPostWriteFragment.threshold) > 30) {
                                ViewUtil.hideKeyboard(shortFormPostWriteFragment.requireActivity())
                            }
                        MotionEvent.ACTION_UP -> shortFormPostWriteFragment.threshold = 0f
                    }
                    false
                }
            }
        }
}
