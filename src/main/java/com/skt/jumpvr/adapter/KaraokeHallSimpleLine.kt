/*
 * Describes one line of a karaoke hall list: its kind, an optional icon, a title and a margin.
 */
package com.skt.jumpvr.adapter

import androidx.annotation.DrawableRes

data class KaraokeHallSimpleLine constructor(
    val type: SimpleLineType = SimpleLineType.TEXT,
    @DrawableRes val iconResId: Int? = -1,
    val title: String = "",
    val marginValue: Int = 0,
)
