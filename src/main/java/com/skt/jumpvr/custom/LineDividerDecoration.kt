/*
 * Reserves space under every row and paints a horizontal line there, inset from both sides.
 */
package com.skt.jumpvr.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 양끝 마진을 둔 구분 라인 추가
 */
class LineDividerDecoration(
    val dividerHeight: Float,
    val horizontalPadding: Float,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    val dividerPaint = Paint().apply { color = dividerColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The height is rounded up, so a 1.5 divider reserves 2 pixels and the drawn line is not
        // clipped.
        outRect.set(0, 0, 0, kotlin.math.ceil(dividerHeight).toInt())
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The inset adds horizontalPadding to the list's own padding: width 1080, no padding and
        // horizontalPadding 16 draw from 16 to 1064.
        val left = parent.paddingStart + horizontalPadding
        val right = parent.width - parent.paddingEnd - horizontalPadding
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts below the child's bottom margin, inside the space reserved by
            // getItemOffsets.
            val top = child.bottom + params.bottomMargin
            c.drawRect(left, top.toFloat(), right, top + dividerHeight, dividerPaint)
        }
    }
}
