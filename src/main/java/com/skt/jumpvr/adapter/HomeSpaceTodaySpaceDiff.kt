/*
 * Supplies the DiffUtil callback for HomeSpaceTodaySpace lists: rows sharing a userIdx count as
 * the same entry, and they count as unchanged only when the whole objects are equal.
 */
package com.skt.jumpvr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.home.HomeSpaceTodaySpace

object HomeSpaceTodaySpaceDiff {
    val CALLBACK = object : DiffUtil.ItemCallback<HomeSpaceTodaySpace>() {
        override fun areItemsTheSame(oldItem: HomeSpaceTodaySpace, newItem: HomeSpaceTodaySpace): Boolean {
            return oldItem.userIdx == newItem.userIdx
        }

        override fun areContentsTheSame(oldItem: HomeSpaceTodaySpace, newItem: HomeSpaceTodaySpace): Boolean {
            return oldItem == newItem
        }
    }
}
