package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.home.HomeSpacePost
import app.databinding.HomeSpacePostBinding3

class HomeSpacePostAdapter2(binding:HomeSpacePostBinding3) : HomeSpacePostBaseAdapter(binding) {

    override fun bind(o: Any) {
        val post = o as HomeSpacePost
        item = post
        binding?.let {
            // The adapter is reassigned only when it differs, avoiding a redundant binding update
            // on rebind.
            val clickCallback = callback as HomeSpacePostAdapter.PostClickListener?
            if(clickCallback != null && it.adapter != clickCallback) {
                it.adapter = clickCallback
            }
            it.post = post
            // The position is read during bind and is not refreshed if rows move without a rebind.
            it.position = absoluteAdapterPosition
        }
    }

    companion object {

    }
}
