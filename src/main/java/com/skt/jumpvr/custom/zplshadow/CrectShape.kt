package com.skt.jumpvr.custom.zplshadow

import android.graphics.Path
import android.view.View

import com.skt.treal.jumpvrm.R

import kotlin.math.min

/**
 * `Cut rectangular` shape: a rectangle whose corners are cut off by [cornerRadius].
 */
class CrectShape : ZplShape() {

    override fun prepare(shadow: ZplShadow, view: View, attrs: ZplStyledAttributesReader) {
        attrs.obtainStyledAttributes(R.styleable.ZplShapeCrect, 0).apply {
            // A negative radius from the attributes is clamped to zero.
            cornerRadius = getDimension(0, cornerRadius).coerceAtLeast(0f)
        }.recycle()
    }

    /**
     * The size of the corner cuts, defaults to `0f`.
     * `Min`: `0.dp`.
     */
    var cornerRadius = 0f
        private set

    override fun createInnerPath(shadow: ZplShadow, path: Path, width: Float, height: Float) {
        // The inner path uses no spread, so its corner cuts stay at cornerRadius, limited to half
        // a side.
        path.addCutCorners(width, height, 0f)
    }

    override fun createPath(shadow: ZplShadow, path: Path, width: Float, height: Float) {
        path.addCutCorners(width, height, shadow.spread)
    }

    /**
     * Adds a cut-corner outline to a [Path] object.
     * @param width The path's width
     * @param height The path's height
     * @param offset The shadow's spread, or `0` for the inner path
     */
    private fun Path.addCutCorners(width: Float, height: Float, offset: Float) {
        var rX = cornerRadius
        var rY = cornerRadius
        // An offset of zero (the inner path) skips the scaling. With cornerRadius 4, spread 2 and
        // height 10, rY becomes 4.8.
        if (offset != 0f) {
            rY *= (height + offset) / height
            rX *= (width + offset) / width
        }
        // The cuts never go past the middle of a side, so opposite cuts can meet but not cross.
        rX = min(rX, width * 0.5f)
        rY = min(rY, height * 0.5f)

        // The outline is traced counterclockwise from the top of the left edge, cutting each
        // corner diagonally.
        moveTo(0f, rY)
        lineTo(0f, height - rY)
        lineTo(rX, height)
        lineTo(width - rX, height)
        lineTo(width, height - rY)
        lineTo(width, rY)
        lineTo(width - rX, 0f)
        lineTo(rX, 0f)
        close()
    }
}
