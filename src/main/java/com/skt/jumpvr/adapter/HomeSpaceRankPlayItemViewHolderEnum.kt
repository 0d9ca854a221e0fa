/*
 * Pairs each row kind with a view type number and a factory that builds its holder from an
 * inflater and parent. ITEM is 0 and SEP is 1, so the number alone selects the factory.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

enum class HomeSpaceRankPlayItemViewHolderEnum(
    val viewType: Int,
    val mkViewHolder: (LayoutInflater, ViewGroup) -> HomeSpaceRankPlayItemListAdapter<*>
) {
    ITEM(
        0,
        { mInflater, mParent ->
            HomeSpaceRankViewHolder
                .newInstance(mInflater, mParent)
        }
    ),
    SEP(
        1,
        { mInflater, mParent ->
            HeaderBindingAdapter
                .newInstance(mInflater, mParent)
        }
    )
}
