package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo
import app.databinding.RankingUserItemBinding

/**
 * Shows PlayItemUIRankingInfo ranking entries, matching rows by rankingIndex during diffs. Each
 * row's binding gets the entry and its position, and the listener is given to each holder once,
 * when the holder is created. It must therefore be set before rows are created to reach them.
 */
class ViewModelItemAdapter : ListAdapter<PlayItemUIRankingInfo, RecyclerView.ViewHolder> (
    object : DiffUtil.ItemCallback<PlayItemUIRankingInfo>() {
        override fun areItemsTheSame(oldItem: PlayItemUIRankingInfo, newItem: PlayItemUIRankingInfo): Boolean =
            oldItem.rankingIndex == newItem.rankingIndex

        /**
         * Contents compare by every field, so an entry that keeps its rankingIndex but changes its
         * score or user is rebound.
         */
        override fun areContentsTheSame(oldItem: PlayItemUIRankingInfo, newItem: PlayItemUIRankingInfo): Boolean = oldItem == newItem
    }) {

    // Read only in onCreateViewHolder, so changing it later does not reach holders that already
    // exist.
    var listener: ActionListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // A null entry leaves the row with whatever it last showed.
        if (model == null) return

        // Holders of any other type are left unbound.
        if (holder is ItemViewHolder) {
            holder.binding.setViewModel(model)
            holder.binding.setPosition(position);
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding = RankingUserItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding, listener)
    }

    inner class ItemViewHolder(val binding: RankingUserItemBinding, listener: ActionListener?):
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is bound once here and not again on later binds.
            binding.setAdapter(listener)
        }

    }
}
