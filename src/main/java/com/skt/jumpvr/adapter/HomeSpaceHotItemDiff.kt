/*
 * Supplies the DiffUtil callback for HomeSpaceHotItem lists: rows with equal storItemNo count as
 * the same item, and they count as unchanged only when equals holds.
 */
package com.skt.jumpvr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.home.HomeSpaceHotItem

object HomeSpaceHotItemDiff {
    val CALLBACK = object : DiffUtil.ItemCallback<HomeSpaceHotItem>() {
        override fun areItemsTheSame(oldItem: HomeSpaceHotItem, newItem: HomeSpaceHotItem): Boolean {
            return oldItem.storItemNo == newItem.storItemNo
        }

        override fun areContentsTheSame(oldItem: HomeSpaceHotItem, newItem: HomeSpaceHotItem): Boolean {
            return oldItem == newItem
        }
    }
}
