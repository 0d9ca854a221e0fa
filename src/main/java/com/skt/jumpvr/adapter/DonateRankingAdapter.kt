/*
 * A paged list adapter shows donation ranking rows through data binding. Each bind sets the
 * ranking item, the donation amount formatted with formatWithPattern and a fixed icon. Every row
 * uses the heart click callback that was set on the adapter when its holder was created.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.MeetupRoomDonationRankingFragment
import com.skt.jumpvr.model.donation.DonateRanking
import com.skt.jumpvr.util.formatWithPattern
import app.databinding.MeetupRankingBinding

class DonateRankingAdapter : PagedListAdapter<DonateRanking, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * This is read only in onCreateViewHolder. It must be assigned before rows are created,
     * because holders that already exist keep the callback they were given.
     */
    internal var heartClickCallback : MeetupRoomDonationRankingFragment.HeartClickCallback ?= null

    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
        p0 as DonateRankingViewHolder
        // A paged list can return null for a placeholder position, and in that case the amount
        // text is set to null.
        val item = getItem(p1)
        // The heart view is made clickable and enabled again on every bind, so a recycled holder
        // starts each row in that state.
        p0.binding.ivHeartOn.isClickable = true
        p0.binding.ivHeartOn.isEnabled = true
        p0.binding.setDonateRanking(item)
        p0.binding.tvDonateAmount.text =
            item?.dntAmt?.formatWithPattern()
        p0.binding.ivDonateIcon.setImageResource(R.drawable.xxxhdpi_16_1_)
        p0.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val dataBiding = DataBindingUtil.inflate(
            LayoutInflater.from(p0.context),
            R.layout.item_donation_ranking_user,
            p0,
            false
        ) as MeetupRankingBinding
        dataBiding.setRankingCallback(heartClickCallback)

        return DonateRankingViewHolder(dataBiding)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DonateRanking>() {
            // Rows count as the same item when their profiles' user index matches. Two rows whose
            // profiles are both null also count as the same item.
            override fun areItemsTheSame(p0: DonateRanking, p1: DonateRanking): Boolean =
                p0.profile?.userIdx == p1.profile?.userIdx

            override fun areContentsTheSame(p0: DonateRanking, p1: DonateRanking): Boolean =
                p0 == p1
        }
    }

    class DonateRankingViewHolder(val binding: MeetupRankingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
