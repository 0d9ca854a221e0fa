/*
 * Works out how many fixed-width items fit across a layout width and the even gap between them. It
 * also supplies a RecyclerView decoration that spaces items in columns. All of the calculation
 * runs in the constructor, and callers read itemCount and itemPadding afterwards. The decoration
 * counts runs of type-0 items in the adapter, so the column numbering restarts after each type-1
 * item, and type-1 items get no offsets at all.
 */
package com.skt.jumpvr.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.adapter.CostumeAdapter

class ItemSpacingCalculator(private var context: Context, private var mMinItemWith: Int, private var mLayoutWidth: Int) {
    private var mItemCnt: Int = 0
    private var mItemPadding: Int = 0

    /** Items that fit in one row */
    val itemCount: Int get() = mItemCnt

    /** Gap between items, in px */
    val itemPadding: Int get() = mItemPadding

    init {
        val mMinPadding = DisplayUtil.dpToPx(context, 6)

        val mSidePadding = DisplayUtil.dpToPx(context, 4)

        // This starts from the most items that fit with no gaps. For example, with width 1000px,
        // 4dp as 12px and items of 320px, cnt = 988 / 320 = 3.
        var cnt = (mLayoutWidth - mSidePadding) / mMinItemWith
        if (cnt > -1) {
            // cnt items leave cnt + 1 gaps, and cnt drops until each gap is at least 6dp. In the
            // example, with 6dp as 18px, (988 - 960) / 4 = 7 is too small, so cnt becomes 2, and
            // (988 - 640) / 3 = 116 passes.
            while ((mLayoutWidth - mSidePadding - cnt * mMinItemWith) / (cnt + 1) < mMinPadding) {
                --cnt
            }
        }

        LogUtil.logDebug(TAG, "get Item Count $cnt")
        mItemCnt = cnt

        val mSidePadding2 = DisplayUtil.dpToPx(context, 4)
        val mTotalPadding = mLayoutWidth - mSidePadding2 - mItemCnt * mMinItemWith
        LogUtil.logDebug(TAG, "get total padding $mTotalPadding")
        // The leftover width is shared across cnt + 1 gaps, one on each side of every item.
        // Integer division drops the remainder, so in the example the padding is 116px.
        val tmpItemPadding = mTotalPadding / (mItemCnt + 1)

        LogUtil.logDebug(TAG, "get item padding $tmpItemPadding")
        mItemPadding = tmpItemPadding

        LogUtil.logDebug(TAG, String.format("mLayoutWidth : %s, mMinItemWith : %s, mItemCnt : %s, mItemPadding : %s", mLayoutWidth, mMinItemWith, mItemCnt, mItemPadding))
    }

    class ItemSpacingDecoration(val context: Context, private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view) // item position
            val edge = DisplayUtil.dpToPx(context, 2)
            // With no adapter attached, no offsets are set.
            val adapter: CostumeAdapter = parent.adapter as CostumeAdapter?
                ?: return
            val viewItem = adapter.getItemAt(position)
            // Type-1 items keep zero offsets and break the run of type-0 items.
            if (viewItem != null && viewItem.itemType == 1) return
            // This counts the type-0 items directly before this position, resetting at every other
            // item, which gives the item's index within its run. For types 0,0,1,0,0,0 the sixth
            // item gets count 2. The scan repeats from position 0 on every call.
            var count = 0
            for (i in 0 until position) {
                val item = adapter.getItemAt(i)
                count = if (item != null && item.itemType == 0) {
                    count.plus(1)
                } else {
                    0
                }
            }

            val column = count % spanCount

            // With spacing 30 and spanCount 3, columns 0 to 2 get left/right offsets of 30/10,
            // 20/20 and 10/30. The first column also gains the 2dp edge on its left and the last
            // column loses it on its right. This branch never sets a top offset.
            if (includeEdge) { // the first column gains the edge on the left, the last one loses it on the right
                if (count % spanCount == 0) {
                    outRect.left = spacing - column * spacing / spanCount + edge
                    outRect.right = (column + 1) * spacing / spanCount
                } else if (count % spanCount == spanCount - 1) {
                    outRect.left = spacing - column * spacing / spanCount
                    outRect.right = (column + 1) * spacing / spanCount - edge
                } else {
                    outRect.left = spacing - column * spacing / spanCount
                    outRect.right = (column + 1) * spacing / spanCount
                }
            } else {
                // With spacing 30 and spanCount 3, columns 0 to 2 get left/right offsets of 0/20,
                // 10/10 and 20/0. Items after the first row of a run also get a top gap.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (count >= spanCount) {
                    outRect.top = spacing
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG = ItemSpacingCalculator::class.simpleName
    }
}
