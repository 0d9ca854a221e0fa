/*
 * View holder for one karaoke hall-of-fame entry. newInstance inflates the list item layout, and
 * bindItem runs the base class's bind first, then fills the binding with the callback, the entry,
 * its rank and whether its writer is the current user.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.KaraokeHallOfFameBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame
import com.skt.jumpvr.repository.UserRepository

class HomeSpaceKaraokeHallOfFameItemViewHolder(binding: KaraokeHallOfFameBinding) :
    HomeSpaceKaraokeHallOfFameViewHolder<KaraokeHallOfFameBinding>(binding) {
    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup) = HomeSpaceKaraokeHallOfFameItemViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.item_home_space_karaoke_hall_of_fame_list, parent, false))
    }

    override fun bindItem(item: HomeSpaceKaraokeHallOfFame) {
        super.bindItem(item)

        val binding = binding ?: return
        val callback = callback
        // The callback is assigned only when it is non-null and differs, so rebinding the same
        // holder leaves the binding variable untouched.
        if (callback != null && binding.callback != callback) {
            binding.callback = callback
        }
        binding.hallOfFame = item

        // rank is zero-based and rankDisplay is one-based, so the first row has rank 0 and shows
        // 1.
        binding.rank = absoluteAdapterPosition
        binding.rankDisplay = absoluteAdapterPosition + 1

        // True only when the entry's writerUserIdx equals the user index returned by
        // UserRepository for this view's context.
        binding.following = item != null
                && item.writerUserIdx == UserRepository.getInstance(binding.imgThumbnail.context).getMyUserIndex()
    }
}
