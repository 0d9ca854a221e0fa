/*
 * Shows ArtistGroup rows through data binding. setItems fills the adapter's own list and redraws
 * all rows, and each bind passes the row its position, its group, the shared callback, and whether
 * the group's space belongs to the current user.
 */
package com.skt.jumpvr.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import app.databinding.ItemHomeSpaceKpopGroupListBinding
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup
import com.skt.jumpvr.repository.UserRepository
import android.view.LayoutInflater

class ArtistGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<ArtistGroup> = ArrayList()
    /**
     * Must be assigned before the first bind, because onBindViewHolder reads it and reading a
     * lateinit property before assignment throws.
     */
    lateinit var callback : ArtistGroupCallback

    inner class ArtistGroupViewHolder(val binding : ItemHomeSpaceKpopGroupListBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<ArtistGroup>) {
        /**
         * An empty list returns here, so the rows from the previous call stay on screen.
         */
        if (items.isEmpty()) return
        this.items.run {
            clear()
            addAll(items)
        }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ArtistGroupViewHolder
        viewHolder.binding.position = viewHolder.absoluteAdapterPosition
        viewHolder.binding.artistGroup = items[position]
        // True only when the current user's index equals spaceInfo.userIdx; for example, index 7
        // against userIdx 7 selects the row.
        viewHolder.binding.isSelected = UserRepository.getInstance(viewHolder.itemView.context).getMyUserIndex() == items[position].spaceInfo.userIdx
        viewHolder.binding.listener = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ArtistGroupViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home_space_kpop_group_list,
                parent,
                false
            )
        )
    }

    interface ArtistGroupCallback {
    }
}
