package com.skt.jumpvr.adapter

/**
 * One row of SimpleLineAdapter: a text/icon line, or a margin line marginValue dp high.
 */
data class KaraokeSimpleLine(
    val type: SimpleLineType,
    val iconResId: Int?,
    val title: String?,
    val marginValue: Int = 0
)
