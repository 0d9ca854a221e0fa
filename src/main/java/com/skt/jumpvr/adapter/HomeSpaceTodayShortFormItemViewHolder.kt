/*
 * Binds a HomeSpacePost into the today short-form row layout. bindItem stores the post as the
 * holder's item and pushes it, the row position and the click listener into the binding, while
 * newInstance inflates the layout without attaching it to the parent.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.home.HomeSpacePost
import app.databinding.ItemHomeSpaceTodayShortFormListBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R

class HomeSpaceTodayShortFormItemViewHolder(binding:ItemHomeSpaceTodayShortFormListBinding) : HomeSpacePostBaseAdapter<ItemHomeSpaceTodayShortFormListBinding>(binding) {

    override fun bindItem(o: HomeSpacePost) {
        val post = o as HomeSpacePost
        item = post
        binding?.let {
            val clickCallback = callback as HomeSpacePostAdapter.PostClickListener?
            if(clickCallback != null && it.adapter != clickCallback) {
                it.adapter = clickCallback
            }
            it.post = post
            it.position = absoluteAdapterPosition
        }
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup) = HomeSpaceTodayShortFormItemViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.item_home_space_today_short_form_list, parent, false))
    }
}
