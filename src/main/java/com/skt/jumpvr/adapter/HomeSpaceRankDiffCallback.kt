/*
 * Lets list diffing treat rank entries with the same userIdx as one entry. The entry is redrawn
 * only when the items are no longer equal.
 */
package com.skt.jumpvr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.home.HomeSpaceRankPlayItem

class HomeSpaceRankDiffCallback {
    companion object{
        val diffCallback = object : DiffUtil.ItemCallback<HomeSpaceRankPlayItem>(){
            override fun areItemsTheSame(oldItem: HomeSpaceRankPlayItem, newItem: HomeSpaceRankPlayItem): Boolean {
                return oldItem.userIdx == newItem.userIdx
            }

            override fun areContentsTheSame(oldItem: HomeSpaceRankPlayItem, newItem: HomeSpaceRankPlayItem): Boolean {
                return oldItem == newItem
            }

        }
    }
}
