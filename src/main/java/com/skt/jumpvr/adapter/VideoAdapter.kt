/*
 * Lays out a strip of video frame bitmaps. Each frame is a 54dp square except the last, whose
 * width is cut to the fractional part of the selected video's duration. The view type depends only
 * on position, so the footer is whichever bitmap is last in currentList. onCreateViewHolder stores
 * the context and fetches ShortFormEditViewModel from the parent's context, which must be a
 * ViewModelStoreOwner, and onBindViewHolder relies on both already being set.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel

class VideoAdapter : ListAdapter<Bitmap, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Bitmap>() {
            // Items match by ==, and contents match when Bitmap.sameAs reports the same size,
            // config and pixels.
            override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap) = oldItem.sameAs(newItem)
        }
    }

    private lateinit var context: Context
    private lateinit var viewModel: ShortFormEditViewModel
    private val footerViewType = 1

    override fun getItemViewType(position: Int): Int {
        // An item is last when size equals position + 1. With 8 frames, only position 7 gets
        // footerViewType.
        return if (currentList.size == position + 1)
            footerViewType
        else
            0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        viewModel = ViewModelProvider(parent.context as ViewModelStoreOwner).get(
            ShortFormEditViewModel::class.java
        )
        return if (viewType == 0) {
            // Both holders wrap a bare ImageView, and size and scaling are applied at bind time.
            ImageViewHolder(ImageView(context))
        } else {
            ProgressViewHolder(ImageView(context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            (holder.itemView as ImageView).apply {
                layoutParams = ViewGroup.LayoutParams(
                    DisplayUtil.dpToPx(context, 54),
                    DisplayUtil.dpToPx(context, 54)
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageBitmap(getItem(position))
            }
        } else if (holder is ProgressViewHolder) {
            // Reads the first selected media's duration, so selectedMedia must hold at least one
            // item when the footer binds.
            val videoDuration = viewModel.selectedMedia.value!![0].duration
            val totalWidth = getItem(position).width.toFloat()
            // The footer width scales with the remainder below 1000. For example, a duration of
            // 7400 with a 300-pixel-wide bitmap gives (7400 % 1000) / 1000 * 300 = 120 px.
            val stackImageViewWidth =
                (videoDuration % 1000) / 1000.0f * totalWidth

            (holder.itemView as ImageView).apply {
                layoutParams = ViewGroup.LayoutParams(
                    stackImageViewWidth.toInt(),
                    DisplayUtil.dpToPx(context, 54)
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageBitmap(getItem(position))
            }
        }
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
