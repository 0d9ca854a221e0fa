package com.skt.jumpvr.custom.zplshadow

import android.graphics.Path

/**
 * Plain rectangle shape, the shadow's default shape.
 */
object RectShape2 : ZplShape() {
    override fun createPath(shadow: ZplShadow, path: Path, width: Float, height: Float) {
        // Corners stay sharp, unlike RrectShape's.
        path.addRect(0f, 0f, width, height, Path.Direction.CCW)
    }
}
