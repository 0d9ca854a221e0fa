package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Maps view types to holder factories; ITEM and SEP need distinct viewType values to be told
 * apart.
 */
enum class HomeSpaceTrendingIfhomeViewHolderEnum(
    val viewType: Int,
    val mkViewHolder: (LayoutInflater, ViewGroup) -> BindingViewHolder2<*>
) {
    ITEM(
        0,
        { mInflater, mParent ->
            HomeSpaceTrendingIfhomeViewHolder.newInstance(mInflater, mParent)
        }
    ),
    /**
     * Type 1 builds the separator holder placed between trending items.
     */
    SEP(
        1,
        { mInflater, mParent ->
            HomeSpaceTrendingIfhomeSepViewHolder.newInstance(mInflater, mParent)
        }
    )
}
