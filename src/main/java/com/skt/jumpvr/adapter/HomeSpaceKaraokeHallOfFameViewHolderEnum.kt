/*
 * Pairs view type 0 with the factory for hall-of-fame item holders, which is the only entry.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

enum class HomeSpaceKaraokeHallOfFameViewHolderEnum(
    val viewType: Int,
    val mkViewHolder: (LayoutInflater, ViewGroup) -> HomeSpaceKaraokeHallOfFameViewHolder<*>
) {
    ITEM(0, HomeSpaceKaraokeHallOfFameItemViewHolder.Companion::newInstance)
    ;
}
