/*
 * Declares one view type, 0. Its factory passes the given inflater and parent to
 * TodaySpaceViewHolder.newInstance to build each holder.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

enum class HomeSpaceTodaySpaceViewHolderEnum(
    val viewType: Int,
    val mkViewHolder: (LayoutInflater, ViewGroup) -> HomeSpaceTodaySpaceListAdapter<*>
) {
    ITEM(
        0,
        { mInflater, mParent -> TodaySpaceViewHolder.newInstance(mInflater, mParent) }
    )
}
