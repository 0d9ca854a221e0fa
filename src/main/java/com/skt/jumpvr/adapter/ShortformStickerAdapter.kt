/*
 * Shows short-form sticker thumbnails in a ListAdapter. Each bind gives the row its thumbnail URL
 * and a fresh AlarmItemClickListener built from the item and its holder, which replaces the row's
 * previous listener. DIFF_CALLBACK compares items only with ==, and context is taken from the
 * parent when holders are created.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.ShortformRsrc
import app.databinding.StickerItemBinding

class ShortformStickerAdapter() : ListAdapter<ShortformRsrc, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Assigned in onCreateViewHolder, so reading it before the first row is created throws.
     */
    lateinit var context: Context

    class ShortformStickerViewHolder(
        val context: Context,
        val binding: StickerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflate = LayoutInflater.from(context)
        val binding : StickerItemBinding = DataBindingUtil.inflate(inflate, R.layout.sticker_item,parent,false)
        return ShortformStickerViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShortformStickerViewHolder
        val data = getItem(position)

        viewHolder.binding.setSticker(data.thumbnailUrl)

        viewHolder.binding.ivSticker.setOnClickListener(AlarmItemClickListener(data, viewHolder, 2))
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ShortformRsrc> =
            object : DiffUtil.ItemCallback<ShortformRsrc>() {
                override fun areItemsTheSame(
                    oldItem: ShortformRsrc,
                    newItem: ShortformRsrc
                ): Boolean {
                    // Identity uses == just as contents do, so an item whose equality result
                    // changes counts as a removal plus an insertion rather than a change; for
                    // example, an edited sticker gets a new row instead of a rebind of its old
                    // one.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: ShortformRsrc,
                    newItem: ShortformRsrc
                ): Boolean {
                    return oldItem == newItem
                }
            }

    }

}
