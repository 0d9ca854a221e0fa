package com.skt.jumpvr.custom.zplshadow

import android.graphics.Path

import kotlin.math.min

/**
 * Pill shape: a rounded rectangle whose corner radius is half of its shorter side.
 */
object PillShape : ZplShape() {

    override fun createPath(shadow: ZplShadow, path: Path, width: Float, height: Float) {
        // Half the shorter side makes the two short ends fully round; a 100 by 40 pill has a
        // radius of 20.
        val radius = min(width, height) * 0.5f
        path.addRoundRect(0f, 0f, width, height, radius, radius, Path.Direction.CCW)
    }
}
