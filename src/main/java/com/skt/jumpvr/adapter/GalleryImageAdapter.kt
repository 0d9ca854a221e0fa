/*
 * Shows a grid of gallery image paths, binding each cell with the path, the listener and the
 * path's selection index from selectedImageInfo (-1 when unselected). A click on a cell goes
 * through DispatchingClickListener with code 1, which calls the listener's onImageSelected. After
 * the listener changes the selection, notifyImagesChanged redraws only the affected paths. The
 * companion holds a drawable list shared by all instances, whose first entry each new adapter
 * overwrites, and a Glide loader that draws images with rounded corners. GridSpacingDecoration
 * sets the gaps between cells.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import app.databinding.GalleryCardBinding

class GalleryImageAdapter(
    context: Context, val selectedImageInfo: Map<String, Int>, selected: Boolean,
) : RecyclerView.Adapter<GalleryImageAdapter.ImageViewHolder>() {

    var imageList = arrayListOf<String>()
    var listener: ImageSelectionCallback? = null

    /**
     * imageResIds lives in the companion, so this write affects every adapter, and the most
     * recently constructed one decides the first drawable.
     */
    init {
        if (selected)
            imageResIds[0] = R.drawable.ic_post_glitch_err
        else
            imageResIds[0] = R.drawable.ic_glitch
    }


    companion object {

        /**
         * Kept mutable only so that init can replace index 0; the other nine entries never change
         * here.
         */
        val imageResIds = mutableListOf(
            R.drawable.ic_post_glitch_err,
            R.drawable.ic_glitch_1,
            R.drawable.ic_glitch_2,
            R.drawable.ic_glitch_3,
            R.drawable.ic_glitch_4,
            R.drawable.ic_glitch_5,
            R.drawable.ic_glitch_6,
            R.drawable.ic_glitch_7,
            R.drawable.ic_glitch_8,
            R.drawable.ic_glitch_9
        )

        @JvmStatic
        fun loadGallery(imageView: ImageView, path: String) {
            LogUtil.logDebug("i4", "loadGallery: $path")
            // An empty path skips the load, and the ImageView keeps whatever it showed before.
            if (!TextUtils.isEmpty(path)) {
                // The 10 dp corner radius is converted to pixels for the view's own context before
                // Glide crops the bitmap.
                Glide.with(imageView.context)
                    .asBitmap()
                    .load(path)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                DisplayUtil.dpToPxInt(
                                    imageView.context, 10
                                )
                            )
                        )
                    )
                    .into(imageView)
            }
        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val itemData = imageList[position]
        holder.binding.apply {
            setIndex(selectedImageInfo[itemData] ?: -1)
            setItem(listener)
            setTitle(itemData)

            // The path is passed as the holder, so the click handler reports the path rather than
            // the position.
            root.setOnClickListener(DispatchingClickListener(this@GalleryImageAdapter, itemData, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {

        val binding = GalleryCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageViewHolder(binding)
    }

    /**
     * indexOf returns the first match, so only the first occurrence of a duplicate path is
     * refreshed, and paths missing from imageList (-1) are skipped.
     */
    fun notifyImagesChanged(list: List<String>) {
        list.forEach { imagePath ->
            imageList.indexOf(imagePath).takeIf { it >= 0 }?.let { position ->
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount() = imageList.size


    inner class ImageViewHolder(val binding: GalleryCardBinding) : RecyclerView.ViewHolder(binding.root)

    interface ImageSelectionCallback {
        /** An image was picked (isSelected) or unpicked; returns whether the change is taken. */
        fun onImageSelected(selectedImage: String, isSelected: Boolean): Boolean
    }

    /*
        Spaces grid cells 8dp apart, splitting each horizontal gap between the
        neighbouring columns; rows after the first get the spacing on top.
     */
    class GridSpacingDecoration(context: Context, private val spanCount: Int) :
        RecyclerView.ItemDecoration() {
        /**
         * Converted to pixels once, when the decoration is built.
         */
        private val spacingPx: Int = DisplayUtil.dpToPx(context, 8f)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
            // The rect is reset first because RecyclerView reuses it across items.
            outRect.set(0, 0, 0, 0)
            val itemPosition = parent.getChildAdapterPosition(view)
            // Worked example with spanCount 3 and spacingPx 9: column 0 gets left 0 and right 6,
            // column 1 gets left 3 and right 3, column 2 gets left 6 and right 0. Each cell loses
            // 6 px in total and every gap between columns is 9 px, though integer division can
            // shift a pixel for other sizes.
            val column = itemPosition % spanCount
            outRect.left = column * spacingPx / spanCount
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
            // Positions below spanCount belong to the first row, so they get no top gap.
            if (itemPosition >= spanCount) {
                outRect.top = spacingPx
            }
        }
    }
}
