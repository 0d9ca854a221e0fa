/*
 * Adds vertical gaps between RecyclerView items: the item at adapter position 0 gets topSpacing
 * above it, and every item gets bottomSpacing below unless its position is in disablePositions,
 * where the bottom gap is 0.
 */
package com.skt.jumpvr.custom

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val topSpacing: Int,
    private val bottomSpacing: Int,
    private val disablePositions: IntArray = intArrayOf()
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
        // Start from zero so only the offsets set below apply; left and right stay 0.
        outRect.set(0, 0, 0, 0)

        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topSpacing
        }

        if (parent.getChildAdapterPosition(view) in disablePositions) {
            outRect.bottom = 0
        } else {
            outRect.bottom = bottomSpacing
        }
    }
}
