package com.skt.jumpvr.fragment

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget

/**
 * DonationImageTarget
 *
 * Image target that shows a loaded drawable in the donation fragment's preview image.
 */
class DonationImageTarget(
    private val donationFragment: MeetupRoomDonationFragment,
    view: ImageView
) : ImageViewTarget<Drawable>(view) {

    override fun setResource(resource: Drawable?) {
        // A null or non-Drawable resource ends the call; a non-Drawable throws ClassCastException
        // from the cast.
        val drawable = resource as Drawable? ?: return

        // Reset animated drawables before showing them
        try {
            // Failures while resetting the animation are printed and ignored, so the drawable is
            // still shown.
            if (drawable is GifDrawable) {
                val gif = drawable as GifDrawable
                if (gif.isRunning) {
                    gif.stop()
                }
                gif.setLoopCount(1)
                gif.startFromFirstFrame()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Use fragment's binding directly (not this view's binding)
        donationFragment.binding.ivDonatePreviewImage.setImageDrawable(drawable)
    }
}
