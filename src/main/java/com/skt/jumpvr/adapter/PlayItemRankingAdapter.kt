/*
 * Shows weekly ranking groups, each row a title over a nested list fed by its own
 * ViewModelItemAdapter. Outer rows are diffed by title and ranking size. On bind, the group's
 * rankingList is submitted to the inner adapter and the current itemListener is passed down, so a
 * listener set later reaches only rows bound after that.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.PlayItemRankingWeekInfo
import app.databinding.RankingListBinding

class PlayItemRankingAdapter :
    ListAdapter<PlayItemRankingWeekInfo, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PlayItemRankingWeekInfo>() {
            override fun areItemsTheSame(oldItem: PlayItemRankingWeekInfo, newItem: PlayItemRankingWeekInfo): Boolean {
                // Rows count as the same group only when both title and entry count match. For
                // example, a week whose list grows from 10 to 11 entries is handled as a removal
                // plus an insertion rather than an in-place update.
                return oldItem.title == newItem.title &&
                        oldItem.rankingList?.size == newItem.rankingList?.size
            }

            override fun areContentsTheSame(oldItem: PlayItemRankingWeekInfo, newItem: PlayItemRankingWeekInfo): Boolean {
                // A matched row is rebound when its ranking entries differ.
                return oldItem.title == newItem.title && oldItem.rankingList == newItem.rankingList
            }
        }
    }

    var itemListener: ActionListener? = null


    inner class GroupViewHolder(val binding: RankingListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps one inner adapter for its lifetime, so a recycled holder's submitList
         * diffs against the entries of the group it showed before.
         */
        val itemAdapter = ViewModelItemAdapter()
    }

    /**
     * The view type is ignored, because every row inflates the same ranking layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RankingListBinding>(inflater, R.layout.item_prev_play_item_ranking_list, parent, false)
        return GroupViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = getItem(i)
        if (item != null) {
            (holder as? GroupViewHolder)?.let {
                it.binding.title = item.title
                it.binding.rankingList.adapter = it.itemAdapter
                it.itemAdapter.listener = itemListener
                it.itemAdapter.submitList(item.rankingList)
                // The separator is added only once per nested RecyclerView. Without the count
                // check, each rebind of a recycled holder would stack another decoration.
                if (it.binding.rankingList.itemDecorationCount == 0) {
                    it.binding.rankingList.addItemDecoration(SeparatorItemDecoration(it.binding.root.context))
                }
            }
        }
    }

}
