/*
 * A list adapter shows surprise mission reward rows. Each bind gives the row's binding the adapter
 * and its RewardTarget, sets the amount type to points when the reward type is "PNT", and attaches
 * an AdapterClickListener that carries the row position to the get reward button. The amount text
 * scrolls horizontally, and it is selected only while its row is attached to the window.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.action.RewardTarget
import app.databinding.ItemMyActionSurpriseMissionRewardBinding

class ItemClickAdapter :
    ListAdapter<RewardTarget, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    var listener: ItemClickListener? = null

    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
        p0 as ItemViewHolder
        val item: RewardTarget = currentList[p1]
        p0.binding.apply {
            setAdapter(this@ItemClickAdapter)
            setTarget(item)
            item.rewardAmtInfo?.let { rewardAmtInfo ->
                if (rewardAmtInfo.rewardAmtType == "PNT") {
                    setAmtType(SurpriseRewardAmtType.PNT)
                }
            }
            // The position p1 is stored in the listener when the row is bound. It is not read
            // again when the button is clicked.
            btnGetSurpriseReward.setOnClickListener(AdapterClickListener(this@ItemClickAdapter,p1))
            tvMissionRewardAmt.setHorizontallyScrolling(true)
        }
    }

    override fun onCreateViewHolder(p0: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding = ItemMyActionSurpriseMissionRewardBinding.inflate(
            LayoutInflater.from(p0.context),
            p0,
            false
        )
        return ItemViewHolder(dataBinding)
    }

    /**
     * The amount view is selected only while its row is attached to the window and deselected when
     * the row is detached, so the selected state follows the row's attach state.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as ItemViewHolder).apply {
            super.onViewAttachedToWindow(this)
            binding.tvMissionRewardAmt.isSelected = true
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ItemViewHolder).apply {
            super.onViewDetachedFromWindow(this)
            binding.tvMissionRewardAmt.isSelected = false
        }
    }

    /**
     * Each position is its own view type, so a holder is only ever reused for the same position.
     * State set during a bind therefore never carries over to a different row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RewardTarget>() {
            // Both checks use equality, so a RewardTarget whose contents change is treated as one
            // item removed and another inserted, not as an item updated in place.
            override fun areItemsTheSame(
                p0: RewardTarget,
                p1: RewardTarget
            ): Boolean {
                return p0 == p1
            }

            override fun areContentsTheSame(
                p0: RewardTarget,
                p1: RewardTarget
            ): Boolean {
                return p0 == p1
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class ItemViewHolder(val binding: ItemMyActionSurpriseMissionRewardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
