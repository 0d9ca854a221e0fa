/*
 * Sets each list item's bottom offset by comparing its view type with the next item's. View type 3
 * on either side gets no offset, matching types get lastItemSpacing, differing types get
 * itemSpacing, and the final item gets lastItemSpacing.
 */
package com.skt.jumpvr.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SectionSpacingDecoration(
    private val lastItemSpacing: Int,
    private val itemSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
        outRect[0, 0, 0] = 0

        // Holds the last adapter index; with no adapter it is -2, so every item takes the else
        // branch.
        val adapterItemCount = (parent.adapter?.itemCount ?: -1) - 1
        val position = parent.getChildAdapterPosition(view)

        if (position < adapterItemCount) {
            val nowItemViewType = parent.adapter?.getItemViewType(position)
            val nextItemViewType = parent.adapter?.getItemViewType(position + 1)
            when {
                nowItemViewType == 3 || nextItemViewType == 3 -> Unit
                nowItemViewType == nextItemViewType -> outRect.bottom = lastItemSpacing
                else -> outRect.bottom = itemSpacing
            }
        } else {
            outRect.bottom = lastItemSpacing
        }
    }
}
