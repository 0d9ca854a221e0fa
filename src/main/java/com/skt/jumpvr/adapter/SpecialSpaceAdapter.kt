/*
 * Pages special-space entries into a RecyclerView and binds each item's data, a flag for the
 * user's own entries, its visit counts and two click handlers. The handlers are built anew on
 * every bind with the position and item at that moment. Each position gets its own view type, so
 * recycled holders are reused only at the position they were made for.
 */
package com.skt.jumpvr.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SpaceItemBinding
import com.skt.jumpvr.model.dataset.response.SpecialSpaceData
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.TimeUtil

class SpecialSpaceAdapter: PagingDataAdapter<SpecialSpaceData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SpecialSpaceData> = object : DiffUtil.ItemCallback<SpecialSpaceData>() {
            // Identity here is full equality, so any changed field makes DiffUtil treat the entry
            // as removed and inserted again, not updated in place.
            override fun areItemsTheSame(oldItem: SpecialSpaceData, newItem: SpecialSpaceData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SpecialSpaceData, newItem: SpecialSpaceData): Boolean {
                return oldItem == newItem
            }
        }
    }

    var itemClickListener: ((Int, Pair<Int, SpecialSpaceData>) -> Unit)? = null

    inner class SpecialSpaceViewHolder(val binding: SpaceItemBinding): RecyclerView.ViewHolder(binding.root)

    private val tag = SpecialSpaceAdapter::class.java.simpleName

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SpecialSpaceViewHolder
        Log.d(tag, "${getItem(position)}")

        // A placeholder comes back as null and is not bound.
        getItem(position)?.let { item ->
            holder.binding.spaceData = item
            // True when the entry's userIdx matches the signed-in user's index from
            // UserRepository.
            holder.binding.isMyPost = item.userIdx == UserRepository.getInstance(holder.binding.root.context).getMyUserIndex()
            holder.binding.itemContainer.setOnClickListener(SpecialSpaceItemClickListener(this, position, item))
            // The thumbnail uses the shared ItemClickListener with type 1, while the container
            // gets a listener of its own.
            holder.binding.writerThumbnail.setOnClickListener(ItemClickListener(this, position, item, 1))
            // Missing visit counts are shown as 0.
            holder.binding.todayCount.text = TimeUtil.formatCount(item.todayVisitCnt ?: 0)
            holder.binding.totalCount.text = TimeUtil.formatCount(item.totalVisitCnt ?: 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SpaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SpecialSpaceViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position is a view type of its own, so each position has a separate recycled pool.
        // onCreateViewHolder ignores the type and builds the same layout every time.
        return position
    }

}
