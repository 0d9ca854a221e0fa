/*
 * Shows recommended spaces from a paging source, binding each TodayInfo and the click callback
 * into a single item layout. Rows are matched by userIdx and rebound when any field differs.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.fragment.RecommendSpaceDialogFragment
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceToday
import app.databinding.RecommendSpaceItemBinding

/**
 * 추천 스페이스 adapter
 */
class RecommendSpaceAdapter(private val callback: RecommendSpaceDialogFragment.TodayClickListener) : PagingDataAdapter<ResponseMySpaceToday.TodayInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ResponseMySpaceToday.TodayInfo>() {
            // Same userIdx means same row.
            override fun areItemsTheSame(
                oldItem: ResponseMySpaceToday.TodayInfo,
                newItem: ResponseMySpaceToday.TodayInfo
            ): Boolean = oldItem.userIdx == newItem.userIdx

            override fun areContentsTheSame(
                oldItem: ResponseMySpaceToday.TodayInfo,
                newItem: ResponseMySpaceToday.TodayInfo
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * getItem returns null for paging placeholders; bind then changes nothing, so a recycled row
     * keeps its previous values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TodayInfoViewHolder).bind(getItem(position))
    }

    /**
     * There is one view type, so the cast to TodayInfoViewHolder in onBindViewHolder always holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RecommendSpaceItemBinding = RecommendSpaceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TodayInfoViewHolder(binding)
    }

    inner class TodayInfoViewHolder(var binding: RecommendSpaceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ResponseMySpaceToday.TodayInfo?) {
            item?.let {
                // Sets the item data and the adapter-wide click callback on the binding for the
                // layout's own expressions.
                binding.setTodayInfo(item)
                binding.setListener(callback)
            }
        }
    }
}
