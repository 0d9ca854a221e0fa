/*
 * Glide listener for a ranking row's GIF. It hides the karaoke content view when loading fails,
 * and on success shows it and makes the GIF loop without end.
 */
package com.skt.jumpvr.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(val holder: RankingListAdapter.RankingViewHolder) :
    RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.karaokeContent.visibility = View.GONE
        // Returning false lets Glide go on with its normal failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Visibility is restored here because a recycled holder may have been hidden by an earlier
        // failed load.
        holder.binding.karaokeContent.visibility = View.VISIBLE
        (resource as? GifDrawable)?.setLoopCount(GifDrawable.LOOP_FOREVER)
        // Returning false lets Glide still set the drawable on the target.
        return false
    }
}
