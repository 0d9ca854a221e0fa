/*
 * Shows SpecialLandListModel items in two layouts: meetup items use StarMeetupItemBinding with
 * SpecialLandMeetupHolder and the item click callback, and everything else uses
 * ItemSpecialLandListBinding with SpecialLandBindHolder and the "more" listener. getItemViewType
 * reduces each item to one of these two cases. Both bindings get the adapter's lifecycle owner
 * when they are created.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.skt.jumpvr.model.specialland.SpecialLandItemType
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import app.databinding.ItemSpecialLandListBinding
import app.databinding.StarMeetupItemBinding

class SpecialLandItemAdapter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: SpecialLandMoreClickListener,
    private val callback: SpecialLandAdapter.ItemClickCallback
) : ListAdapter<SpecialLandListModel, SpecialLandViewHolder<*>>(SpecialLandAdapter.DIFF_CALLBACK) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Every type other than ITEM_MEETUP, including a null item, collapses to ITEM_ERROR's value,
     * so only two view types ever reach onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.let { item ->
            if ( item.type == SpecialLandItemType.ITEM_MEETUP ) {
                item.type
            } else {
                SpecialLandItemType.ITEM_ERROR
            }
        }?.value ?: SpecialLandItemType.ITEM_ERROR.value
    }

    override fun onBindViewHolder(holder: SpecialLandViewHolder<*>, position: Int) {
        holder.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialLandViewHolder<*> {

        // Any viewType other than the meetup value, not only ITEM_ERROR, gets the general list
        // holder.
        return if ( viewType == SpecialLandItemType.ITEM_MEETUP.value ) {
            val binding = StarMeetupItemBinding.inflate(inflater, parent, false)
            binding.lifecycleOwner = lifecycleOwner
            SpecialLandMeetupHolder(binding, lifecycleOwner, callback)
        } else {
            val binding = ItemSpecialLandListBinding.inflate(inflater, parent, false)
            binding.lifecycleOwner = lifecycleOwner
            SpecialLandBindHolder(binding, lifecycleOwner, listener)
        }
    }
}
