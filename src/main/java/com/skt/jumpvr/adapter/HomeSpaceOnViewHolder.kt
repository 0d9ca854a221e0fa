/*
 * View holder for a HomeSpaceOn row. newInstance inflates item_home_space_on_list under the parent
 * without attaching it. bindItem stores the item, sets the inherited callback as the spaceItem
 * variable only when it differs, then binds the item and its absolute adapter position, passed as
 * userCount.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.home.HomeSpaceOn
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ItemHomeSpaceOnListBinding
import com.skt.jumpvr.R

class HomeSpaceOnViewHolder(binding: ItemHomeSpaceOnListBinding) : HomeSpaceOnBaseAdapter<ItemHomeSpaceOnListBinding>(binding) {
    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup) = HomeSpaceOnViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.item_home_space_on_list, parent, false))
    }

    override fun bindItem(item: HomeSpaceOn) {
        this.item = item
        val spaceBinding: ItemHomeSpaceOnListBinding? = binding
        if (spaceBinding != null) {
            val callbackValue = callback
            // The callback is reassigned only when it is non-null and differs, so a null callback
            // leaves the previously bound one in place.
            if (callbackValue != null && spaceBinding.spaceItem != callbackValue) spaceBinding.setSpaceItem(
                callbackValue
            )
            spaceBinding.setHomeSpace(item)
            spaceBinding.setUserCount(absoluteAdapterPosition)
        }
    }
}
