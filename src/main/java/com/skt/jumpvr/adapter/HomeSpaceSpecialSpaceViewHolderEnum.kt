/*
 * Declares one view type, 0. Its factory inflates the special space list item layout through data
 * binding, without attaching it to the parent, and wraps the binding in SpecialSpaceViewHolder.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R

enum class HomeSpaceSpecialSpaceViewHolderEnum(
    val viewType: Int,
    val mkViewHolder: (LayoutInflater, ViewGroup) -> SpecialSpaceBaseAdapter<*>
) {
    ITEM(
        0,
        { mInflater, mParent -> SpecialSpaceViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_home_space_special_space_list, mParent, false)) }
    )
}
