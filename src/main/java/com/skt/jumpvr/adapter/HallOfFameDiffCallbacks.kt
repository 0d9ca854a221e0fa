/*
 * Supplies one shared DiffUtil item callback for hall-of-fame entries: rows are matched by writer
 * user index and redrawn when their equality check differs.
 */
package com.skt.jumpvr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame

object HallOfFameDiffCallbacks {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeSpaceKaraokeHallOfFame>() {
        override fun areItemsTheSame(
            oldItem: HomeSpaceKaraokeHallOfFame,
            newItem: HomeSpaceKaraokeHallOfFame
        ): Boolean {
            // Entries with the same writerUserIdx count as the same row.
            return oldItem.writerUserIdx == newItem.writerUserIdx
        }

        override fun areContentsTheSame(
            oldItem: HomeSpaceKaraokeHallOfFame,
            newItem: HomeSpaceKaraokeHallOfFame
        ): Boolean {
            return oldItem == newItem
        }
    }
}
