/*
 * Diff callback for special friends: two entries are the same friend when userIdx matches, and are
 * unchanged only when the whole objects compare equal through equals.
 */
package com.skt.jumpvr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend

object SpecialFriendDiffUtil {
    val diffCallback = object : DiffUtil.ItemCallback<HomeSpaceSpecialFriend>() {
        override fun areItemsTheSame(
            oldItem: HomeSpaceSpecialFriend,
            newItem: HomeSpaceSpecialFriend,
        ): Boolean {
            return oldItem.userIdx == newItem.userIdx
        }

        override fun areContentsTheSame(
            oldItem: HomeSpaceSpecialFriend,
            newItem: HomeSpaceSpecialFriend,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
