/*
 * A FrameLayout progress bar inflated from a data-bound layout with a background container, a
 * value image and a text value. The constructor reads the corner radius and both colors from
 * attributes. bindProgressBar then builds rounded fill drawables from them, sets the "value/max"
 * text, and sizes the value image to its share of the view width after layout.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.skt.treal.jumpvrm.R
import app.databinding.StringValueBinding

class TaskProgressBar : FrameLayout {

    /**
     * The property initializer inflates the layout before the constructor body reads attributes;
     * the drawables are only built in bindProgressBar, so the attributes are in place by then.
     */
    private val binding: StringValueBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_task_progress_bar, this, true)
    /**
     * The three fields start with defaults and the constructor overwrites them from attributes;
     * bindProgressBar draws with them.
     */
    var radius: Float = 0f
    var color: Int = Color.GRAY
    var barColor: Int = Color.BLACK

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With null attrs the field defaults stay: radius 0, gray background, black bar.
        attrs?.let {
            val a: TypedArray = context.obtainStyledAttributes(it, R.styleable.TaskProgressBar)
            radius = a.getDimension(R.styleable.TaskProgressBar_radius, 0f)
            color = a.getColor(R.styleable.TaskProgressBar_color, Color.GRAY)
            barColor = a.getColor(R.styleable.TaskProgressBar_barColor, Color.BLACK)
            a.recycle()
        }
    }

    fun createRoundedDrawable(color: Int, cornerRadius: Float): Drawable {
        // RoundRectShape takes an x and y radius for each of the four corners, hence eight equal
        // entries; the null inset gives a solid rounded rectangle.
        val radius = FloatArray(8) { cornerRadius }
        val shape = RoundRectShape(radius, null, null)
        val shapeDrawable = ShapeDrawable(shape)
        shapeDrawable.paint.apply {
            this.color = color
            style = Paint.Style.FILL
            isAntiAlias = true
            flags = Paint.ANTI_ALIAS_FLAG
        }
        return shapeDrawable
    }

    /**
     * Shows value out of max: the bar is drawn in barColor over the color background, filled to
     * value / max of this view's width, with the count as text.
     */
    fun bindProgressBar(max: Float, value: Float) {
        binding.clBg.background = createRoundedDrawable(color, radius)
        binding.ivValue.setImageDrawable(createRoundedDrawable(barColor, radius))
        // toInt truncates toward zero, so value 2.7 and max 5.0 show as "2/5".
        binding.setValue("${value.toInt()}/${max.toInt()}")
        // Posting waits until layout has given this view a width. E.g. width 300, value 2, max 5
        // gives 120 px. With max 0, a positive value becomes Infinity, which maps to
        // Int.MAX_VALUE, and 0/0 becomes NaN, which maps to 0.
        post {
            binding.ivValue.layoutParams = binding.ivValue.layoutParams.apply {
                width = (this@TaskProgressBar.width * value / max).toInt()
            }
        }
    }

}
