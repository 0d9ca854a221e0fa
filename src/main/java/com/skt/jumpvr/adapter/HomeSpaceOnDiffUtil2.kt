/*
 * Diff rules for HomeSpaceOn lists: items with the same userIdx count as the same entry, and their
 * contents match only when the two objects are equal.
 */
package com.skt.jumpvr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.home.HomeSpaceOn

object HomeSpaceOnDiffUtil2 {
    val diffCallback: DiffUtil.ItemCallback<HomeSpaceOn> =
        object : DiffUtil.ItemCallback<HomeSpaceOn>() {
            override fun areItemsTheSame(
                oldItem: HomeSpaceOn,
                newItem: HomeSpaceOn,
            ): Boolean {
                return oldItem.userIdx == newItem.userIdx
            }

            override fun areContentsTheSame(
                oldItem: HomeSpaceOn,
                newItem: HomeSpaceOn,
            ): Boolean {
                return (oldItem == newItem)
            }
        }
}
