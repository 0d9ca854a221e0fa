/*
 * Sealed base for hall-of-fame row holders, adding a callback slot to BindingViewHolder that the
 * adapter fills on every bind.
 */
package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame
import com.skt.jumpvr.util.WeakDelegate

sealed class HomeSpaceKaraokeHallOfFameViewHolder<B : ViewDataBinding>(binding: B) :
    BindingViewHolder<HomeSpaceKaraokeHallOfFame, B>(binding) {

    /**
     * Backs the callback property below, starting at null until the adapter assigns one.
     */
    private val callbackHolder: WeakDelegate<HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback?> =
        WeakDelegate(null)

    var callback: HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback? by callbackHolder
}
