/*
 * Binds one HomeSpaceOn to a trending-list row. newInstance inflates the row layout. bindItem then
 * copies the callback, the item, the holder's absolute position and an is-mine flag into the
 * binding's variables.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.home.HomeSpaceOn
import com.skt.jumpvr.repository.UserRepository
import app.databinding.ItemHomeSpaceTrendingIfhomeListBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R

class HomeSpaceTrendingIfhomeItemViewHolder(
    b: ItemHomeSpaceTrendingIfhomeListBinding
) : HomeSpaceOnBindingViewHolder<ItemHomeSpaceTrendingIfhomeListBinding>(b) {

    override fun bindItem(item: HomeSpaceOn) {

        this.item = item
        binding?.let {
            val cb = callback
            // The adapter variable is written only when it differs from the current callback,
            // which avoids a needless binding update on every rebind.
            if(cb != null && it.adapter != cb){
                it.adapter = cb
            }
            it.homeSpace = item
            it.position = absoluteAdapterPosition
            // selected is true only when the item's userIdx equals UserRepository.myUserIndex.
            // getInstance is called with the thumbnail's context before that static value is read.
            it.selected = item?.let { item ->
                UserRepository.getInstance(it.imgThumbnail.context).let {
                    item.userIdx == UserRepository.myUserIndex
                }
            } ?: false
        }
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup) = HomeSpaceTrendingIfhomeItemViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.item_home_space_trending_ifhome_list, parent, false))
    }
}
