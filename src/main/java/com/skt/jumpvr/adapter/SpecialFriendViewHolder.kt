/*
 * Binds a special friend card: it stores the item and passes the callback and the adapter position
 * to the binding.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend
import app.databinding.HomeSpaceFriendBinding

/**
 * 특수 친구 ViewHolder
 */
class SpecialFriendViewHolder(
    binding: HomeSpaceFriendBinding
) : BaseHomeSpaceAdapter<HomeSpaceFriendBinding>(binding) {
    override fun bindItem(item: HomeSpaceSpecialFriend) {
        val friend = item as HomeSpaceSpecialFriend
        this.item = friend

        val binding = binding as HomeSpaceFriendBinding?

        if (binding != null) {
            val listener = callback
            // The callback is assigned only when it differs, so rebinding does not reset a
            // variable that has not changed.
            if (listener != null && binding.callback != listener) {
                binding.callback = listener
            }
            binding.friend = friend
            binding.position = absoluteAdapterPosition
        }
    }

    companion object
}
