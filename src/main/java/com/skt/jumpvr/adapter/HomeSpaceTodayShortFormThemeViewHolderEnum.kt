/*
 * Declares one view type, 0. Its factory inflates the today short form theme layout through data
 * binding, without attaching it to the parent, and wraps the binding in
 * TodayShortFormThemeViewHolder.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R

enum class HomeSpaceTodayShortFormThemeViewHolderEnum(
    val viewType: Int,
    val mkViewHolder: (LayoutInflater, ViewGroup) -> LeftPaddingListener<*>
) {
    ITEM(
        0,
        { mInflater, mParent -> TodayShortFormThemeViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_home_space_today_short_form_theme, mParent, false)) }
    )
}
