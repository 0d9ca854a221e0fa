/*
 * Holds the single view type 0 and the factory that creates its holder.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

enum class HomeSpaceOnViewHolderEnum(val viewType:Int, val mkViewHolder: (LayoutInflater, ViewGroup) -> HomeSpaceOnBaseAdapter<*>) {
    ITEM(0, HomeSpaceOnViewHolder.Companion::newInstance)
    ;
}
