/*
 * Painter behind ZplEnumDraw.NONE; draw does nothing, so nothing reaches the canvas.
 */
package com.skt.jumpvr.custom.zplshadow

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

object ZplNonePainter : ZplShapePainter() {
    override fun draw(shadow: ZplShadow, canvas: Canvas, path: Path, paint: Paint) {}
}
