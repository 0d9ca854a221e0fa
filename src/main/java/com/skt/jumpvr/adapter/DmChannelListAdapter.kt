/*
 * Shows DM channels in a RecyclerView through a ListAdapter, so each submitted list is diffed
 * against the last one and only changed rows are bound again. Rows are keyed by userIdx and bound
 * again when any of the fields shown in the row changes. The click listener is attached once, when
 * the holder is created, and not on every bind.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DmChannelBinding
import com.skt.jumpvr.activity.DmChannelSelectListener
import com.skt.jumpvr.model.dataset.DMChannelData

class DmChannelListAdapter(val listener: DmChannelSelectListener) :
    ListAdapter<DMChannelData, RecyclerView.ViewHolder>(DmChannelDiffCallback()) {

    class DmChannelDiffCallback : DiffUtil.ItemCallback<DMChannelData>() {
        override fun areItemsTheSame(oldItem: DMChannelData, newItem: DMChannelData): Boolean {
            // One row per user: an entry in a new list with the same userIdx counts as the same
            // row, even if its other fields changed.
            return oldItem.userIdx == newItem.userIdx
        }

        override fun areContentsTheSame(oldItem: DMChannelData, newItem: DMChannelData): Boolean {
            // Only these six fields are compared, so a change in any other field of DMChannelData
            // does not bind the row again.
            val isEqualLastDate = oldItem.lastDate == newItem.lastDate
            return isEqualLastDate
                        && oldItem.newMsgCount == newItem.newMsgCount
                        && oldItem.receiveTimeString.contentEquals(newItem.receiveTimeString)
                        && oldItem.nickName == newItem.nickName
                        && oldItem.thumbnailUrl == newItem.thumbnailUrl
                        && oldItem.vipCode == newItem.vipCode
        }
    }

    class DmChannelViewHolder(val binding: DmChannelBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DmChannelViewHolder

        val channelData = getItem(position)
        holder.binding.channelData = channelData
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DmChannelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val holder = DmChannelViewHolder(binding)

        // The holder has no parent yet, so rootView is the inflated row itself.
        val baseView = holder.itemView.rootView
        baseView.setOnClickListener(DmChannelClickListener(this, holder, 0))

        return holder
    }


}
