/*
 * Shows a list of KaraokeUserInfoData in one of two row layouts, fixed at construction by
 * useGridLayout: ranking rows (KaraokeRankingItemBinding) or follow tiles (KaraokeFollowBinding).
 * ListAdapter diffs each submitted list with the callback below. onCreateViewHolder inflates the
 * matching holder and hands it the current itemListener, and onBindViewHolder pushes the item and
 * its adapter position into the binding. Set itemListener before holders are created, because each
 * holder copies the listener once, when it is built.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KaraokeFollowBinding
import app.databinding.KaraokeRankingItemBinding

class MediaListAdapter(val useGridLayout: Boolean) : ListAdapter<KaraokeUserInfoData, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<KaraokeUserInfoData>() {
    override fun areItemsTheSame(oldItem: KaraokeUserInfoData, newItem: KaraokeUserInfoData): Boolean {
        // Identity includes isFollowing, so toggling follow on an entry makes DiffUtil treat it as
        // a removed item plus an inserted one, not as the same item changed.
        return (oldItem.type == newItem.type && oldItem.ranking == newItem.ranking && oldItem.nickName == newItem.nickName &&
                oldItem.isFollowing == newItem.isFollowing)
    }

    override fun areContentsTheSame(oldItem: KaraokeUserInfoData, newItem: KaraokeUserInfoData): Boolean {
        // Always true, so two items that pass areItemsTheSame are never rebound, even when a field
        // outside that comparison differs.
        return true
    }
}) {
    var itemListener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { data ->
            if (!useGridLayout) {
                (holder as? ItemViewHolder)?.apply {
                    // The rank shown comes from the adapter position, not from a stored field, so
                    // it follows list order: the third item binds position 2.
                    binding.position = position
                    binding.setRankingItem(data)
                }
            } else {
                (holder as? GridViewHolder)?.apply {
                    binding.karaokeRank = position
                    binding.userInfo = data
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; the layout depends only on useGridLayout, so one adapter instance
        // never mixes the two row kinds.
        return if (!useGridLayout) {
            ItemViewHolder(
                KaraokeRankingItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), itemListener
            )
        } else {
            GridViewHolder(
                KaraokeFollowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), itemListener
            )
        }
    }

    class ItemViewHolder(val binding: KaraokeRankingItemBinding, listener: OnItemActionListener?) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is fixed here; assigning itemListener later does not reach holders that
         * already exist.
         */
        init {
            binding.setListener(listener)
        }
    }

    class GridViewHolder(val binding: KaraokeFollowBinding, listener: OnItemActionListener?) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.followTarget = listener
        }
    }
}
