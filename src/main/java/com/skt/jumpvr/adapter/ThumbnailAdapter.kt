/*
 * A ListAdapter that shows short-form thumbnails and marks the one that equals the view model's
 * selectedThumbnail. The same equality check serves as both identity and contents in the diff, so
 * a changed thumbnail is handled as a removal plus an insertion, not an in-place update. Each bind
 * sets the bitmap, the data and the selection flag, and attaches a new
 * ThumbnailSelectAdapterListener built on this adapter.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.shortformeditor.ThumbnailData
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel
import app.databinding.ItemShortFormThumbnailBinding

class ThumbnailAdapter(
    val viewModel: ShortFormEditViewModel
) : ListAdapter<ThumbnailData, RecyclerView.ViewHolder>(THUMBNAIL_DIFF_CALLBACK) {
    interface ThumbnailCallback {
        fun onThumbnailClick(data: ThumbnailData)
    }

    companion object {
        /**
         * Two items are only ever the same item when they are equal.
         */
        private val THUMBNAIL_DIFF_CALLBACK = object : DiffUtil.ItemCallback<ThumbnailData>() {
            override fun areItemsTheSame(oldItem: ThumbnailData, newItem: ThumbnailData): Boolean =
            oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: ThumbnailData,
                    newItem: ThumbnailData
                ): Boolean {
                    return oldItem.equals(newItem)
                }
        }
    }
    inner class ThumbnailViewHolder(val binding: ItemShortFormThumbnailBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemShortFormThumbnailBinding.inflate(
                layoutInflater,
                parent,
                false
            )

        return ThumbnailViewHolder(binding)
    }

    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {

        (viewholder as ThumbnailViewHolder)?.let{ holder ->
            val data: ThumbnailData = currentList[position]
            holder.binding.run{
                // The bitmap is set on the view straight away as well as passed to the binding
                // below.
                thumbnailView.setImageBitmap(data.thumbnailImage)
                setThumbnail(data)

                // Selection is worked out at bind time, so when selectedThumbnail changes, rows
                // only show it once they are bound again.
                setSelected(data==viewModel.selectedThumbnail.value)

                setListener(
                    ThumbnailSelectAdapterListener(
                        this@ThumbnailAdapter
                    )
                )
            }

        }
    }
}
