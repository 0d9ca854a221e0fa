package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.home.HomeSpaceHotItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.HomeSpaceHotItemBinding
import com.skt.jumpvr.R

class HomeSpaceHotItemViewHolder(binding: HomeSpaceHotItemBinding) :
    HomeSpaceHotBaseViewHolder<HomeSpaceHotItemBinding>(binding) {

    override fun bindItem(item: HomeSpaceHotItem) {
        super.bindItem(item)

        // Stops after storing item when the binding is gone, leaving the views untouched.
        val itemBinding = binding ?: return

        val currentCallback = callback
        // The listener is only swapped when it differs; a null callback leaves the earlier one in
        // place.
        if (currentCallback != null && itemBinding.clickListener != currentCallback)
            itemBinding.clickListener = currentCallback

        itemBinding.item = item
        // Records the position at bind time; it is not refreshed if items move without a rebind.
        itemBinding.adapterPosition = absoluteAdapterPosition
        itemBinding.position = selectedPosition
        itemBinding.isSelected = false
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup) = HomeSpaceHotItemViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.item_home_space_hot_item_list, parent, false))
    }
}
