/*
 * Loads a URL into an ImageView with Glide after the caller adjusts the request.
 */
package com.skt.jumpvr.util.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun loadImage(
    context: Context,
    url: String,
    view: ImageView,
    useCache: Boolean = true,
    setting: (RequestBuilder<Drawable>.() -> Unit) = {},
) {
    Glide.with(context)
        .asDrawable()
        .load(url)
        .apply {
            // setting runs first, so any disk cache strategy it sets is replaced below.
            setting.invoke(this)

            if (useCache) {
                diskCacheStrategy(DiskCacheStrategy.ALL)
            } else {
                // With useCache false, both the disk cache and the memory cache are skipped.
                diskCacheStrategy(DiskCacheStrategy.NONE)
                skipMemoryCache(true)
            }
        }
        .into(view)

}
