package com.skt.jumpvr.custom.zplshadow

import android.graphics.Path
import android.view.View

import com.skt.treal.jumpvrm.R

import kotlin.math.min

/**
 * `Rounded rectangular` shape. Compared to [PillShape], the corners use the [cornerRadius]
 * value; a [cornerRadius] of `0` results in a plain rectangle.
 */
class RrectShape : ZplShape() {

    override fun prepare(shadow: ZplShadow, view: View, attrs: ZplStyledAttributesReader) {
        attrs.obtainStyledAttributes(R.styleable.ZplShapeRrect, 0).apply {
            // A negative radius is clamped to zero.
            cornerRadius = getDimension(0, cornerRadius).coerceAtLeast(0f)
        }.recycle()
    }

    /**
     * The corners' radius, defaults to `0f`.
     * `Min`: `0.dp`.
     */
    var cornerRadius = 0f
        private set

    override fun createInnerPath(shadow: ZplShadow, path: Path, width: Float, height: Float) {
        path.addRoundCorners(width, height, 0f)
    }

    override fun createPath(shadow: ZplShadow, path: Path, width: Float, height: Float) {
        path.addRoundCorners(width, height, shadow.spread)
    }

    /**
     * Adds a rounded rectangle to a [Path] object.
     * @param width The path's width
     * @param height The path's height
     * @param offset The shadow's spread, or `0` for the inner path
     */
    private fun Path.addRoundCorners(width: Float, height: Float, offset: Float) {
        var rX = cornerRadius
        var rY = cornerRadius
        // The radius is scaled by (size + spread) / size only when the spread is not zero.
        // It is then limited to half of each side.
        if (offset != 0f) {
            rY *= (height + offset) / height
            rX *= (width + offset) / width
        }
        addRoundRect(0f, 0f, width, height, min(rX, width * 0.5f),
            min(rY, height * 0.5f), Path.Direction.CCW)
    }
}
