package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.home.HomeSpaceRankPlayItem
import com.skt.jumpvr.repository.UserRepository
import app.databinding.HomeSpaceRankItemBinding
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import android.view.LayoutInflater
import android.view.ViewGroup

class HomeSpaceRankViewHolder(binding: HomeSpaceRankItemBinding) :
    HomeSpaceRankPlayItemListAdapter<HomeSpaceRankItemBinding>(binding) {
    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup) = HomeSpaceRankViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.item_home_space_rank_play_item_list, parent, false))
    }

    override fun bindItem(item: HomeSpaceRankPlayItem) {
        val item2 = item as HomeSpaceRankPlayItem?
        this.item = item2
        binding?.apply {
            val rankListener = this@HomeSpaceRankViewHolder.callback
            // The listener is set only when it differs, avoiding redundant binding updates.
            if (rankListener != null && listener != rankListener) {
                setListener(rankListener)
            }
            setItem(item2)
            setHandler(this@HomeSpaceRankViewHolder.query)
            // Rank is half the adapter position plus one, so positions 0 and 1 both get rank 1,
            // positions 2 and 3 get rank 2.
            val position = absoluteAdapterPosition / 2
            setRank(position + 1)
            setPosition(absoluteAdapterPosition)
            val isMyRoomFlag = item2?.let {
                val userIdx = it.userIdx
                val context = imgThumbnail.context
                // Called for its side effect before reading the static userIdx it compares
                // against.
                UserRepository.getInstance(context)
                userIdx == UserRepository.myUserIndex
            } ?: false
            setIsMyRoom(isMyRoomFlag)
        }
    }
}
