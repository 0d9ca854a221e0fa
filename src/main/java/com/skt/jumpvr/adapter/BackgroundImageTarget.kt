/*
 * Glide target that puts a loaded drawable on an ImageView as its background rather than as its
 * image source.
 */
package com.skt.jumpvr.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundImageTarget(private val view: ImageView): CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Setting the background leaves any src drawable drawn on top of it.
        view.background = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Nothing to release; the background stays as set
    }
}
