package com.skt.jumpvr.fragment

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * DonationImageTarget
 *
 * Image target that shows a loaded drawable in the donation fragment's preview image.
 */
class DonationImageTarget(
    private val donationFragment: MeetupRoomDonationFragment,
    view: ImageView
) : v2.e_2(view) {

    override fun l(resource: Any?) {
        // A null or non-Drawable resource ends the call; a non-Drawable throws ClassCastException
        // from the cast.
        val drawable = resource as Drawable? ?: return

        // Reset animated drawables before showing them
        try {
            // Failures while resetting the animation are printed and ignored, so the drawable is
            // still shown.
            if (drawable is r2.c_2) {
                val gif = drawable as r2.c_2
                if (gif.b) {
                    gif.stop()
                }
                gif.e(1)
                gif.f()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Use fragment's binding directly (not this view's binding)
        donationFragment.binding.ivDonatePreviewImage.setImageDrawable(drawable)
    }
}
