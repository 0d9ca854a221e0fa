/*
 * Binds a today short-form theme, the callback, the adapter position and the base class's
 * spaceTodayShortFormUiState into its layout, after the base class's bindItem.
 */
package com.skt.jumpvr.adapter

import app.databinding.HomeSpaceTodayShortFormBinding
import com.skt.jumpvr.model.home.HomeSpaceTodayShortFormTheme

class TodayShortFormThemeViewHolder(binding: HomeSpaceTodayShortFormBinding) :
    LeftPaddingListener<HomeSpaceTodayShortFormBinding>(binding) {
    companion object {}

    override fun bindItem(item: HomeSpaceTodayShortFormTheme) {
        super.bindItem(item)

        val binding = binding ?: return
        val callback = callback
        if (callback != null && binding.callback != callback) {
            binding.callback = callback
        }
        binding.theme = item
        binding.position = absoluteAdapterPosition
        binding.uiState = spaceTodayShortFormUiState
    }
}
