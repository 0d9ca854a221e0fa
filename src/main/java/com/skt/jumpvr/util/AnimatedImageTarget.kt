/*
 * Glide target that shows a loaded GIF in the ImageView, restarting its animation from the first
 * frame before display.
 */
package com.skt.jumpvr.util

import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget

class AnimatedImageTarget(val imageView: ImageView): ImageViewTarget<GifDrawable>(imageView) {

    override fun setResource(resource: GifDrawable?) {
        val drawable = resource
        // A null resource leaves the view unchanged; an error while restarting is only printed,
        // and the drawable is still set.
        if (drawable != null) {
            try {
                if(drawable.isRunning) {
                    drawable.stop()
                }
                drawable.startFromFirstFrame()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            imageView.setImageDrawable(drawable)
        }
    }
}
