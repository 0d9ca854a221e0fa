/*
 * Supplies one shared DiffUtil item callback for short-form themes: rows are matched by event
 * theme number and redrawn when their equality check differs.
 */
package com.skt.jumpvr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.home.HomeSpaceTodayShortFormTheme

object ShortFormThemeDiffCallbacks {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeSpaceTodayShortFormTheme>() {
        override fun areItemsTheSame(
            oldItem: HomeSpaceTodayShortFormTheme,
            newItem: HomeSpaceTodayShortFormTheme
        ): Boolean {
            // Themes with the same evtThemeNo count as the same row.
            return oldItem.evtThemeNo == newItem.evtThemeNo
        }

        override fun areContentsTheSame(
            oldItem: HomeSpaceTodayShortFormTheme,
            newItem: HomeSpaceTodayShortFormTheme
        ): Boolean {
            return oldItem == newItem
        }
    }
}
