package com.skt.jumpvr.util

import android.widget.ImageView
import animation.AnimatedDrawable
import target.ImageTarget

class AnimatedImageTarget(val imageView: ImageView): ImageTarget(imageView) {

    override fun setResource(resource: Any?) {
        // A null resource leaves the current image unchanged.
        val drawable = resource as AnimatedDrawable?
        if (drawable != null) {
            try {
                // Stopping before restart makes a reused drawable start from its first frame; any
                // failure is only printed and the drawable is still set.
                if(drawable.isRunning) {
                    drawable.stop()
                }
                drawable.restart()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            imageView.setImageDrawable(drawable)
        }
    }
}
