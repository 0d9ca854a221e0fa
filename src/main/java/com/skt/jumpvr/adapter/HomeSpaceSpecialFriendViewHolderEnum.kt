/*
 * Declares one view type, 0. Its factory inflates the special friend list item layout through data
 * binding, without attaching it to the parent, and wraps the binding in SpecialFriendViewHolder.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R

enum class HomeSpaceSpecialFriendViewHolderEnum(
    val viewType: Int,
    val mkViewHolder: (LayoutInflater, ViewGroup) -> BaseHomeSpaceAdapter<*>
) {
    ITEM(
        0,
        { mInflater, mParent -> SpecialFriendViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_home_space_special_friend_list, mParent, false)) }
    )
}
