/*
 * Painter behind ZplEnumDraw.DEFAULT; draws the given path with the supplied paint, ignoring the
 * shadow.
 */
package com.skt.jumpvr.custom.zplshadow

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

object ZplPathPainter : ZplShapePainter() {
    override fun draw(shadow: ZplShadow, canvas: Canvas, path: Path, paint: Paint) {
        canvas.drawPath(path, paint)
    }
}
