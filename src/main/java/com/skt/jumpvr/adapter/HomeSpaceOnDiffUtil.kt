/*
 * Shared DiffUtil callback for HomeSpaceOn lists: rows are the same item when userIdx matches, and
 * they need rebinding whenever equals reports a difference.
 */
package com.skt.jumpvr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.home.HomeSpaceOn

object HomeSpaceOnDiffUtil {
    @JvmStatic
    val DIFF_CALLBACK: DiffUtil.ItemCallback<HomeSpaceOn> =
        object : DiffUtil.ItemCallback<HomeSpaceOn>() {
            override fun areItemsTheSame(oldItem: HomeSpaceOn, newItem: HomeSpaceOn): Boolean {
                return oldItem.userIdx == newItem.userIdx
            }

            override fun areContentsTheSame(oldItem: HomeSpaceOn, newItem: HomeSpaceOn): Boolean {
                return oldItem == newItem
            }
        }
}
