/*
 * When the image pager comes to rest, updates the count text to the first visible image's 1-based
 * position. It also sets maxCount to that image's 1-based place among the selected images, and
 * redraws that page only when maxCount changed.
 */
package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ImageSelectScrollListener2(val fragment: MeetupRoomImageSelectFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            var position = -1
            val manager: RecyclerView.LayoutManager? = fragment.binding.detailViewpager.layoutManager
            if (manager is LinearLayoutManager) {
                position = manager.findFirstVisibleItemPosition()
            }
            // position stays -1 when the layout manager is not linear or no item is visible, and
            // then nothing is updated.
            if (position >= 0) {
                val maxCount = fragment.binding.maxCount
                // For example, an image that is second in selectedImages gives 1 + 1 = 2, and an
                // unselected image gives -1 + 1 = 0.
                fragment.binding.maxCount = fragment.selectedImages.indexOf(fragment.images[position]) + 1
                fragment.updateCountText(position + 1)
                if (maxCount != fragment.binding.maxCount) {
                    fragment.imageSliderAdapter.notifyItemChanged(position)
                }
            }
        }
    }

}
