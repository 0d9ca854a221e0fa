/*
 * A base view holder for HomeSpaceTodayShortFormTheme rows. It holds the shared UI-state LiveData
 * and the theme callback through WeakDelegate, and both start out null.
 */
package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.skt.jumpvr.model.home.HomeSpaceTodayShortFormTheme
import com.skt.jumpvr.model.home.SpaceTodayShortFormUiState
import com.skt.jumpvr.util.WeakDelegate

abstract class LeftPaddingListener<B: ViewDataBinding>(
    binding: B
): BindingViewHolder<HomeSpaceTodayShortFormTheme, B>(binding = binding) {
    var spaceTodayShortFormUiState: LiveData<SpaceTodayShortFormUiState?>? by WeakDelegate(null)
    var callback: TodayShortFormThemeAdapter.TodayShortFormThemeCallback? by WeakDelegate(null)
}
