package com.skt.jumpvr.custom.zplshadow

import android.graphics.Path

/**
 * **This shape does not create any path.**
 */
object NoneShape : ZplShape() {
    /**
     * Both paths stay empty, so the shadow draws nothing.
     */
    override fun createPath(shadow: ZplShadow, path: Path, width: Float, height: Float) = Unit
}
