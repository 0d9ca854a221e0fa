/*
 * Item decoration that paints a 1dp line in color_f3f3f3 under each child currently attached to
 * the RecyclerView, inset 16dp from the padded start and end edges.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DisplayUtil

class SeparatorItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private val horizontalInset = DisplayUtil.dpToPxFloat(context, 16)
    private val dividerHeight = DisplayUtil.dpToPx(context, 1)

    init {
        paint.color = context.getColor(R.color.color_f3f3f3)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Example: width 1080px, no padding and density 3 give a 48px inset, so the line spans x
        // from 48 to 1032.
        val left: Float = parent.paddingStart + horizontalInset
        val right: Float = parent.width - parent.paddingEnd - horizontalInset
        val childCount: Int = parent.childCount

        // One line below each visible child, inset on both sides
        (0 until childCount).forEach { i ->
            val child = parent.getChildAt(i)
            val params = child
                .layoutParams as RecyclerView.LayoutParams

            // No item offsets are reserved, and onDraw paints before the children, so the line
            // lies in the child's bottom margin, or beneath the next row when there is no margin.
            val top: Float = (child.bottom + params.bottomMargin).toFloat()
            val bottom = top + dividerHeight

            c.drawRect(left, top, right, bottom, paint)
        }
    }
}
