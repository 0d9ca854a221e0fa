/*
 * Diff rules for posts: entries match when mbrPostNo is equal, and a matched entry is redrawn only
 * when the two posts are not equal.
 */
package com.skt.jumpvr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.home.HomeSpacePost

object HomeSpacePostDiffUtil {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeSpacePost>() {
        override fun areItemsTheSame(oldItem: HomeSpacePost, newItem: HomeSpacePost): Boolean {
            return oldItem.mbrPostNo == newItem.mbrPostNo
        }

        override fun areContentsTheSame(oldItem: HomeSpacePost, newItem: HomeSpacePost): Boolean {
            return oldItem == newItem
        }

    }
}
