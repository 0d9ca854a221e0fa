package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.home.HomeSpaceOn
import app.databinding.SpaceItemBinding2

class HomeSpaceOnViewHolder(binding: SpaceItemBinding2) : HomeSpaceOnBaseAdapter(binding) {
    companion object

    override fun bind(item: HomeSpaceOn) {
        item2 = item
        val spaceBinding: SpaceItemBinding2? = binding2 as SpaceItemBinding2?
        if (spaceBinding != null) {
            val callbackValue = callback
            if (callbackValue != null && spaceBinding.spaceItem != callbackValue) spaceBinding.setSpaceItem(
                callbackValue
            )
            spaceBinding.setHomeSpace(item)
            // Binds absoluteAdapterPosition as the user count.
            spaceBinding.setUserCount(absoluteAdapterPosition)
        }
    }
}
