package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Single-entry mapping; view type 0 is the only type this list produces.
 */
enum class HomeSpaceSpecialFriendViewHolderEnum(
    val viewType: Int,
    val mkViewHolder: (LayoutInflater, ViewGroup) -> BaseHomeSpaceAdapter<*>
) {
    /**
     * Builds the special friend holder for view type 0.
     */
    ITEM(
        0,
        { mInflater, mParent -> HomeSpaceSpecialFriendViewHolder.newInstance(mInflater, mParent) }
    )
}
