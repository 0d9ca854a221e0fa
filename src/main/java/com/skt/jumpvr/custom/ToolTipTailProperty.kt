/*
 * Holds a tooltip tail's direction, its position and a margin.
 */
package com.skt.jumpvr.custom

data class ToolTipTailProperty(
    val direction: TailDirection = TailDirection.RIGHT,
    val position: TailPosition = TailPosition.CENTER,
    val margin: Float = 0F
)
