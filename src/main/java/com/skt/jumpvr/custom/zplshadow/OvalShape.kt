package com.skt.jumpvr.custom.zplshadow

import android.graphics.Path

/**
 * This shape creates an ellipse filling the given size.
 */
object OvalShape : ZplShape() {
    override fun createPath(shadow: ZplShadow, path: Path, width: Float, height: Float) {
        // The oval is inscribed in the 0,0 to width,height box.
        path.addOval(0f, 0f, width, height, Path.Direction.CCW)
    }
}
