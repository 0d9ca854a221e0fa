/*
 * Maps XML attribute values to painters: -1 draws nothing, 0 draws the path.
 */
package com.skt.jumpvr.custom.zplshadow

enum class ZplEnumDraw(val xmlValue: Int, val provider: () -> ZplShapePainter) {
    NONE(-1, { ZplNonePainter }),
    DEFAULT(0, { ZplPathPainter })
}
