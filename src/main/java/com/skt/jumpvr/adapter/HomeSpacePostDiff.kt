/*
 * Shared DiffUtil callback for HomeSpacePost lists: rows are matched by mbrPostNo, and a matched
 * row is rebound only when the old and new posts are not ==.
 */
package com.skt.jumpvr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.home.HomeSpacePost

object HomeSpacePostDiff {

    val diffCallback = object: DiffUtil.ItemCallback<HomeSpacePost>() {

        override fun areItemsTheSame(oldItem: HomeSpacePost, newItem: HomeSpacePost) =
            oldItem.mbrPostNo == newItem.mbrPostNo

        override fun areContentsTheSame(oldItem: HomeSpacePost, newItem: HomeSpacePost): Boolean {

            return oldItem == newItem

        }
    }
}
