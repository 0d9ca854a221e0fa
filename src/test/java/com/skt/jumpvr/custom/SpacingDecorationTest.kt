/*
 * Lays out a real RecyclerView of 300 by 2000 px with 50 px rows and reads the offsets that each
 * item decoration gave every child. Rows are sorted by adapter position because child order need
 * not match it.
 */
package com.skt.jumpvr.custom

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpacingDecorationTest {

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private class Items(private val count: Int) : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50) })

        override fun onBindViewHolder(holder: Holder, position: Int) {}
        override fun getItemCount() = count
    }

    /**
     * Measuring and laying out at an exact size runs the decorations for every row, and 2000 px
     * fits them all.
     */
    private fun laidOut(manager: RecyclerView.LayoutManager, decoration: RecyclerView.ItemDecoration, count: Int): RecyclerView {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = manager
        list.addItemDecoration(decoration)
        list.adapter = Items(count)
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 2000)
        return list
    }

    @Test
    fun gridSplitsSpacingByColumnAndSkipsFirstRowTop() {
        // The spacing is 30 over 3 columns, and the expected values follow left = 10 × column and
        // right = 20 − 10 × column. Every column gets 20 in total, and the top of 12 starts from
        // the second row.
        val list = laidOut(GridLayoutManager(RuntimeEnvironment.getApplication(), 3), GridSpacingDecoration(3, 30, 12), 6)
        val lm = list.layoutManager!!
        val offsets = (0 until list.childCount).map { i ->
            val child = list.getChildAt(i)
            listOf(list.getChildAdapterPosition(child), lm.getLeftDecorationWidth(child),
                lm.getRightDecorationWidth(child), lm.getTopDecorationHeight(child))
        }.sortedBy { it[0] }
        assertEquals(listOf(
            listOf(0, 0, 20, 0), listOf(1, 10, 10, 0), listOf(2, 20, 0, 0),
            listOf(3, 0, 20, 12), listOf(4, 10, 10, 12), listOf(5, 20, 0, 12)), offsets)
    }

    @Test
    fun listGivesTopOnlyToFirstAndNoBottomToDisabledPositions() {
        // The list gives a top of 8 to the first row only and a bottom of 16 to each row not
        // listed. The listed position 1 gets neither.
        val list = laidOut(LinearLayoutManager(RuntimeEnvironment.getApplication()), SpacingItemDecoration(8, 16, intArrayOf(1)), 3)
        val lm = list.layoutManager!!
        val offsets = (0 until list.childCount).map { i ->
            val child = list.getChildAt(i)
            listOf(list.getChildAdapterPosition(child), lm.getTopDecorationHeight(child), lm.getBottomDecorationHeight(child))
        }.sortedBy { it[0] }
        assertEquals(listOf(listOf(0, 8, 16), listOf(1, 0, 0), listOf(2, 0, 16)), offsets)
    }
}
