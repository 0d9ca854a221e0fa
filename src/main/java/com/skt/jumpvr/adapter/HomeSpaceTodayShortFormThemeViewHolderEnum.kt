package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Single-entry mapping from view type 0 to its theme holder factory.
 */
enum class HomeSpaceTodayShortFormThemeViewHolderEnum(
    val viewType: Int,
    val mkViewHolder: (LayoutInflater, ViewGroup) -> TodayShortFormThemeViewHolder2<*>
) {
    ITEM(
        0,
        { mInflater, mParent -> HomeSpaceTodayShortFormThemeViewHolder.newInstance(mInflater, mParent) }
    )
}
