package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.GridLayoutCalculator
import com.skt.jumpvr.util.LogUtil

class ColorGridLayoutRunnable(val recyclerView: RecyclerView, val dp: Float, val fragment: CostumeFragment, val forceRefresh: Boolean) :
    Runnable {

    override fun run() {
        val width = recyclerView.measuredWidth
        val density = DisplayUtil.dpToPx(dp, fragment.context)
        val screenWidth = DisplayUtil.getScreenWidth(fragment.requireActivity())
        val orientation = fragment.resources.configuration.orientation.toString()

        LogUtil.logDebug(
            CostumeFragment.TAG,
            "addColorGridLayoutManager getOrientation : $width / $screenWidth / $orientation"
        )

        // Not measured yet: GridLayoutCalculator divides by zero for a zero width.
        if (width <= 0) return

        val helper = GridLayoutCalculator(fragment.context, density.toInt(), width)
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        if (helper.itemCount > 0) layoutManager.spanCount = helper.itemCount

        // A zero width, for example before layout, or a zero span or padding keeps the old
        // decoration, although a non-zero span count was already set above.
        if (density > 0 && recyclerView.measuredWidth > 0 && helper.itemCount > 0 && helper.itemPadding > 0) {
            // Replace the previous spacing decoration instead of stacking another one
            if (recyclerView.itemDecorationCount > 0) {
                // Only the decoration at index 0 is removed, which assumes it is the sole spacing
                // decoration.
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0))
            }
            recyclerView.addItemDecoration(
                GridLayoutCalculator.GridSpacingDecoration(
                    fragment.binding.root.context,
                    helper.itemCount,
                    helper.itemPadding,
                    forceRefresh
                )
            )
        }
    }
}
