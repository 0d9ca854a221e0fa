package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.home.HomeSpaceRankPlayItem
import com.skt.jumpvr.repository.UserRepository
import app.databinding.HomeSpaceRankItemBinding

class HomeSpaceRankViewHolder(binding: HomeSpaceRankItemBinding) :
    HomeSpaceRankPlayItemViewHolder(binding, null) {
    companion object

    override fun bind(item: Any?) {
        val item2 = item as HomeSpaceRankPlayItem?
        this.item = item2
        (binding() as HomeSpaceRankItemBinding?)?.apply {
            val rankListener = this@HomeSpaceRankViewHolder.listener
            // The listener is set only when it differs, avoiding redundant binding updates.
            if (rankListener != null && listener != rankListener) {
                setListener(rankListener)
            }
            setItem(item2)
            setHandler(this@HomeSpaceRankViewHolder.handler)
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
                userIdx == UserRepository.userIdx
            } ?: false
            setIsMyRoom(isMyRoomFlag)
        }
    }
}
