/*
 * Pairs each row kind with a view type number and a holder factory. ITEM (0) delegates to
 * HomeSpaceTrendingIfhomeItemViewHolder.newInstance.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R

enum class HomeSpaceTrendingIfhomeViewHolderEnum(
    val viewType: Int,
    val mkViewHolder: (LayoutInflater, ViewGroup) -> HomeSpaceOnBindingViewHolder<*>
) {
    ITEM(
        0,
        { mInflater, mParent ->
            HomeSpaceTrendingIfhomeItemViewHolder.newInstance(mInflater, mParent)
        }
    ),
    /**
     * The separator row, view type 1, inflates its own sep layout through data binding without
     * attaching it to the parent, then wraps the binding in SingleFieldViewHolder.
     */
    SEP(
        1,
        { mInflater, mParent ->
            SingleFieldViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_home_space_trending_ifhome_sep, mParent, false))
        }
    )
}
