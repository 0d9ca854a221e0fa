/*
 * Links view type 0 to the factory that builds post item view holders, which is the sole entry.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

enum class HomeSpacePostViewHolderEnum(val viewType: Int, val mkViewHolder: (LayoutInflater, ViewGroup) -> HomeSpacePostViewHolder<*> ) {
    ITEM(0, HomeSpacePostItemViewHolder.Companion::newInstance)
    ;
}
