/*
 * A holder for one today-space row that stores the item and pushes the holder's callback, the
 * space and its adapter position into the generated binding. newInstance inflates the row layout
 * without attaching it to the parent.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.home.HomeSpaceTodaySpace
import app.databinding.ItemHomeSpaceTodaySpaceListBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R

class TodaySpaceViewHolder(itemBinding: ItemHomeSpaceTodaySpaceListBinding) : HomeSpaceTodaySpaceListAdapter<ItemHomeSpaceTodaySpaceListBinding>(itemBinding) {

    override fun bindItem(space: HomeSpaceTodaySpace) {
        item = space
        (binding as ItemHomeSpaceTodaySpaceListBinding?)?.apply {
            val currentCallback = this@TodaySpaceViewHolder.callback
            // Inside apply, `callback` is the binding's own property, so the holder's callback is
            // copied over only when it is set and differs from the binding's.
            if (currentCallback != null && callback != currentCallback) setCallback(currentCallback)
            setSpace(space)
            // absoluteAdapterPosition is read at bind time and does not update if the row later
            // moves without being rebound.
            setPosition(absoluteAdapterPosition)
        }
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup) = TodaySpaceViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.item_home_space_today_space_list, parent, false))
    }
}
