/*
 * Posted to run later, this centers one costume item in a horizontal list, or scrolls it into view
 * if it has no laid-out view yet. Before scrolling it hides the tooltip through the view model's
 * fragmentEvent. The centering offset comes from the list's measured width and padding and the
 * item view's measured width, so it needs a completed layout pass.
 */
package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

class CostumeScrollRunnable(
    private val fragment: CostumeFragment,
    private val recyclerView: RecyclerView,
    private val position: Int
) :
    Runnable {
    override fun run() {
        val fragment = fragment
        // The tooltip is hidden on both paths, before the list moves.
        fragment.viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.TOOLTIPHIDE)
        val lm = recyclerView.layoutManager
        val llm =
            if (lm is LinearLayoutManager) lm as LinearLayoutManager? else null
        val child =
            recyclerView.findViewHolderForAdapterPosition(position)?.itemView
        // No view holder means the item is not laid out, usually because it is off screen, so its
        // width is unknown. Only a plain scroll is possible then, with no centering.
        if (child == null) {
            if (llm != null) {
                llm.scrollToPosition(position)
            }
        } else {
            // offset that puts the item in the horizontal center of the list
            val padding = (recyclerView.measuredWidth - (recyclerView.paddingLeft + recyclerView.paddingRight)) / 2 - child.measuredWidth / 2
            val firstItemPosition = llm!!.findFirstVisibleItemPosition()
            val lastItemPosition = llm.findLastVisibleItemPosition()
            val centerPosition = firstItemPosition + (lastItemPosition - firstItemPosition) / 2
            LogUtil.logDebug(
                CostumeFragment.TAG,
                "first item pos : $firstItemPosition" +
                    " ,last item pos : $lastItemPosition" +
                    " center pos : $centerPosition"
            )

            // The offset is measured from the list's padded start edge. With the numbers above,
            // the item spans 400 to 600 inside a 1000-wide content area.
            llm.scrollToPositionWithOffset(position, padding)
        }
    }
}
