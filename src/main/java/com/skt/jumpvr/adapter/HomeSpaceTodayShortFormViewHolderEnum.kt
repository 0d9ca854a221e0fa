/*
 * Declares one view type, 0. Its factory passes the given inflater and parent to
 * HomeSpaceTodayShortFormItemViewHolder.newInstance to build the holder.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

enum class HomeSpaceTodayShortFormViewHolderEnum(
    val viewType: Int,
    val mkViewHolder: (LayoutInflater, ViewGroup) -> HomeSpacePostBaseAdapter<*>
) {
    ITEM(
        0,
        { mInflater, mParent -> HomeSpaceTodayShortFormItemViewHolder.newInstance(mInflater, mParent) }
    )
}
