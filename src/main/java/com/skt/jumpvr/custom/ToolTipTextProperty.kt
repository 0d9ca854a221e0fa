/*
 * Groups the text, color, size, width, alignment and font for tooltip text.
 */
package com.skt.jumpvr.custom

data class ToolTipTextProperty(
    val text: String,
    val textColor: Int,
    val textSize: Int,
    val textWidth: Float,
    val textAlign: Int,
    val font: Int
)
