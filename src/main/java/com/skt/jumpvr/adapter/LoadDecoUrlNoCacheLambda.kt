/*
 * A one-argument function object that sets up a Glide image request with a square target size and
 * a loading placeholder shape.
 */
package com.skt.jumpvr.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.skt.jumpvr.R
import kotlin.jvm.internal.Lambda

internal class LoadDecoUrlNoCacheLambda(private val size: Int) :
    Lambda<Unit>(1), (RequestBuilder<Drawable>) -> Unit {
    override fun invoke(loadImage: RequestBuilder<Drawable>) {
        // The same value is used for both sides, so a size of 120 requests 120 by 120 pixels.
        loadImage.override(size, size)
        loadImage.placeholder(R.drawable.shape_deco_image_loading)
    }
}
