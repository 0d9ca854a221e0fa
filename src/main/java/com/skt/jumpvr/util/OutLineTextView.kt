/*
 * Draws the text twice to outline it: first as a stroke in the outline color, then filled in the
 * normal text color on top. The outline width, in dp with a default of 3, and the color, white by
 * default, come from the OutLineTextView XML attributes.
 */
package com.skt.jumpvr.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.skt.treal.jumpvrm.R

class OutLineTextView : AppCompatTextView {
    private var outlineWidth: Float = 0f
    private var outlineColor: Int = 0

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OutLineTextView,
            0, 0).apply {
            outlineWidth = getFloat(R.styleable.OutLineTextView_outlineWidth, 3.0f)
            outlineColor = getColor(R.styleable.OutLineTextView_outlineColor, Color.WHITE)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val currentTextColor = this.textColors
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DisplayUtil.dpToPx(outlineWidth, context)
        super.setTextColor(outlineColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        // Restoring the saved ColorStateList keeps the per-state colors, not just the current one.
        super.setTextColor(currentTextColor)
        super.onDraw(canvas)
    }
}
