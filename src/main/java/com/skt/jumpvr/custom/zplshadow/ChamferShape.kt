package com.skt.jumpvr.custom.zplshadow

import android.graphics.Path

import kotlin.math.min

/**
 * Chamfer shape: a rectangle whose corners are cut off by half of its shorter side.
 */
class ChamferShape : ZplShape() {

    override fun createPath(shadow: ZplShadow, path: Path, width: Float, height: Float) {
        // With a radius of half the shorter side, the cuts meet on the short sides and a square
        // becomes a diamond.
        val radius = min(width, height) * 0.5f
        path.moveTo(0f, radius)
        path.lineTo(0f, height - radius)
        path.lineTo(radius, height)
        path.lineTo(width - radius, height)
        path.lineTo(width, height - radius)
        path.lineTo(width, radius)
        path.lineTo(width - radius, 0f)
        path.lineTo(radius, 0f)
        path.close()
    }
}
