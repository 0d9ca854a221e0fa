package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.GalleryLoader.Image as ImageItem
import com.skt.jumpvr.util.LogUtil
import app.databinding.DebugInfoBinding

class ImageSelectAdapter(
    context: Context,
    private val selectedList: MutableList<ImageItem>,
    private val imageActionListener: ImageActionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Works on the list owned by the differ; getItemCount and binding both read its currentList.
     */
    val differ = AsyncListDiffer(this, ImageDiffCallback())

    var imageHeight: Int = 0

    init {
        // Each cell is a fixed 104dp tall.
        imageHeight = DisplayUtil.dpToPx(context, 104)
    }

    class ImageDiffCallback : DiffUtil.ItemCallback<ImageItem>() {
        override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
            // Only the id is compared, so an image whose other fields change keeps its cell
            // without a rebind.
            return oldItem.id == newItem.id
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).apply {
            val imageItem = differ.currentList[position]
            binding.setDebugItem(imageActionListener)
            binding.setDebugStatus(imageItem)
            // Gives the item's position in the selection order, or -1 when it isn't selected; this
            // relies on ImageItem equality.
            val pos = selectedList.indexOf(imageItem)
            com.google.android.play.core.appupdate.d_2.L("ImageIndex position[$position] : $pos", null, 0, 3)
            binding.setLastTotal(pos)
            binding.setLastPosition(position)

            // The layout height is reset only when the measured height differs, so a cell that is
            // already correct keeps its layout.
            if (binding.root.height != imageHeight) {
                binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = imageHeight
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.debug_info,
                parent, false
            )
        )
    }

    inner class ImageViewHolder(val binding: DebugInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ImageActionListener {
        fun onImageClick(image: ImageItem)
        fun isSelected(id: String): Boolean
        fun onImageLongClick(image: ImageItem, position: Int)
    }

    companion object {
        @SuppressLint("CheckResult")
        fun loadThumbnail(imageView: ImageView, image: ImageItem) {
            // Throws if the image has no id, since the content URI is built from it.
            val imageId = requireNotNull(image.id).toString()
            val imageUrl = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
            LogUtil.logDebug(
                "ImageSimpleSelectAdapter",
                "imageContentUri - imageId: ${image.id}, modifiedDate : ${image.modifiedDate}, imageUrl: $imageUrl, width : ${imageView.width}, height: ${imageView.height}"
            )
            Glide.with(imageView.context)
                .m()
                .load(imageUrl)
                .apply(RequestOptions().signature(com.bumptech.glide.signature.ObjectKey("${image.id}+${image.modifiedDate}")))
                .c()
                .into(imageView)
        }
    }

    /**
     * Grid view spacing
     */
    class GridSpacingDecoration(context: Context, private val spanCount: Int) :
        RecyclerView.ItemDecoration() {
        private val spacing = DisplayUtil.floatDpToPx(context, 2f) /* 2dp space between items, in pixels */

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // Clears any offsets set by the superclass before the spacing is worked out.
            outRect[0, 0, 0] = 0
            val position = parent.K(view)
            val column = position % spanCount

            // Splits the spacing so every column gets the same total inset. For example, with
            // spanCount 3 and spacing 6px, the left/right insets are 0/4, 2/2 and 4/0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // Only the first row has no top gap.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
