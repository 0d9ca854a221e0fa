/*
 * Maps hot-item view types to view holder factories: type 0 builds the regular item holder, and
 * type 1 inflates the dummy list layout into an LmItemViewHolder.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R

enum class HomeSpaceHotItemViewHolderEnum(val viewType: Int, val mkViewHolder: (LayoutInflater, ViewGroup) -> HomeSpaceHotBaseViewHolder<*>) {
    ITEM(0, HomeSpaceHotItemViewHolder.Companion::newInstance),

    EMPTY(1, { i, p -> LmItemViewHolder(DataBindingUtil.inflate(i, R.layout.item_home_space_hot_item_list_dummy, p, false)) })
    ;
}
