/*
 * Splits a fixed gap evenly across grid columns and adds a top offset to every item below the
 * first row.
 */
package com.skt.jumpvr.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val topSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
        outRect[0, 0, 0] = 0
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        // With spanCount 3 and spacing 30, columns get left/right of 0/20, 10/10 and 20/0, so
        // every column gives up 20 and each gap between neighbours totals 30.
        outRect.left = spacing * column / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount

        if (position >= spanCount) {
            outRect.top = topSpacing
        }
    }
}
