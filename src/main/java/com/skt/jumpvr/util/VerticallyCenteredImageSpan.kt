/*
 * Image span whose width and line height come from the drawable's bounds, drawn with a vertical
 * shift computed from the line bottom and font metrics.
 */
package com.skt.jumpvr.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

class VerticallyCenteredImageSpan(drawable : Drawable) : DynamicDrawableSpan() {
    private val myDrawable = drawable

    // 수직방향 중앙에 이미지 그리기
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.save()
        val drawable = drawable
        // Example: bottom 100, image bottom 40, descent 10, ascent -40 gives lineHeight 80 and
        // transY 80 - (10 + 20) = 50; integer division truncates the halves.
        val lineHeight = bottom  - drawable.bounds.bottom/2
        val fm = paint.fontMetricsInt
        val transX:Float = x
        val transY = lineHeight - (fm.descent - fm.ascent/2)

        canvas.translate(transX, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable {
        return myDrawable
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable
        val rect = drawable.bounds
        // When metrics are given, the line becomes as tall as the image: ascent and top are minus
        // its bottom, descent and bottom are zero.
        fm?.run {
            ascent = -rect.bottom
            descent = 0
            top = ascent
            bottom = 0
        }
        return rect.right
    }
}
