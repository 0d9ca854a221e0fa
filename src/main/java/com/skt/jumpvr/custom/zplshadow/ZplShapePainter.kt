/*
 * Base type for strategies that render a shadow's path onto a canvas with a paint.
 */
package com.skt.jumpvr.custom.zplshadow

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

abstract class ZplShapePainter {
    abstract fun draw(shadow: ZplShadow, canvas: Canvas, path: Path, paint: Paint)
}
