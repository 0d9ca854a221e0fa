/*
 * Draws a divider below each visible row of the point shop list in place of
 * DividerItemDecoration's own drawing. The last visible row gets a second drawable.
 */
package com.skt.jumpvr.activity

import android.graphics.Canvas
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R

class PointShopDividerDecoration(private val activity: PointShopActivity) :
    DividerItemDecoration(activity, LinearLayoutManager.VERTICAL) {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State)
    {
        // Dividers span the list's width minus its left and right padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // The regular drawable is loaded on every draw pass. Its intrinsic height also sets the
        // height of the last row's divider.
        val divider = activity.resources.getDrawable(R.drawable.recycler_view_divider, activity.theme)
        // Only attached children are visited, so the last index is the last visible row, not
        // necessarily the last adapter item.
        for (i in 0 until childCount)
        {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // A divider starts just under the child's bottom margin. For example, a child ending
            // at 200px with a 10px margin and a 2px-tall drawable gets a divider from 210 to 212.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            // the last item gets its own divider drawable
            if (i == childCount - 1)
            {
                val divider1 = activity.resources.getDrawable(R.drawable.recycler_view_divider1, activity.theme)
                divider1.setBounds(left, top, right, bottom)
                divider1.draw(canvas)
            } else
            {
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
