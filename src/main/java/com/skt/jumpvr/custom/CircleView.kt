/*
 * Draws a single circle sized from the view's padded width in circleColor: filled for SHAPE, or a
 * 2-pixel outline for STROKE. The constructors read color, thickness and type by index from the
 * CircleView styleable and create the paint. setColor and setColorCircelType update the state and
 * invalidate, so onDraw picks up the change.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.skt.treal.jumpvrm.R

class CircleView : View {
    var circleColor = Color.BLACK
    var circleThick = 0f
    var circleType: CircleType = CircleType.SHAPE

    /**
     * There is no attrs-free constructor, so the view cannot be built in code without an
     * AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs, defStyle)
    }




    private fun initAttributes(attrs: AttributeSet, defStyle: Int) {

        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleView, defStyle, 0)

        circleColor = typedArray.getColor(
            0,
            circleColor
        )

        circleThick = typedArray.getDimension(
            2,
            circleThick)

        // A stored index outside the enum range leaves the default SHAPE in place.
        if (typedArray.hasValue(1)) {
            val index = typedArray.getInt(1, 0)
            if (index >= 0 && index < CircleType.values().size) {
                circleType = CircleType.values()[index]
            }
        }

        // paint is lateinit, so every constructor must reach this line before the first draw.
        paint = Paint()
        paint.color = circleColor

        // Recycled only after all the reads, since the array cannot be used once recycled.
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // Account for padding
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom
        val contentWidth = measuredWidth - paddingLeft - paddingRight
        val contentHeight = measuredHeight - paddingTop - paddingBottom
        // The color is applied again on each draw, so setColor takes effect after invalidate.
        paint.color = circleColor

        when(circleType) {
            CircleType.SHAPE -> {
                paint.style = Paint.Style.FILL
                // The radius is half the content width, and the height does not affect it.
                canvas.drawCircle((contentWidth/2).toFloat(),(contentHeight/2).toFloat(), contentWidth / 2f, paint)
            }
            CircleType.STROKE -> {
                paint.strokeWidth = 2f
                paint.style = Paint.Style.STROKE
                // The radius is cut by 2 for the stroke: at width 100 with no padding it is 48,
                // and the 2 px stroke stays inside the 50 px half-width.
                canvas.drawCircle((measuredWidth/2).toFloat(),(measuredHeight/2).toFloat(), contentWidth / 2f - 2f, paint)
            }
        }
    }

    lateinit var paint: Paint

    fun setColor(code : String) {

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        circleColor = Color.parseColor(code)
        invalidate()
    }

    fun setColorCircelType(type : CircleType) {

        circleType = type
        invalidate()
    }

    enum class CircleType {
        SHAPE,
        STROKE,
    }
}
