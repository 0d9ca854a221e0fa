/*
 * Tracks which page of the image detail list has settled after a scroll and writes its index into
 * the view model's currentPosition.
 */
package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ImageSelectScrollListener(val imageSelectDetailFragment: ImageSelectDetailFragment) : RecyclerView.OnScrollListener() {
    /**
     * Acts only when scrolling becomes idle, so positions passed during a fling are not reported.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val binding = imageSelectDetailFragment.binding!!
            val layoutManager = binding.detailViewpager.layoutManager
            // Any other layout manager, like a null one, yields -1 below.
            val linearLayoutManager = if (layoutManager is LinearLayoutManager) {
                layoutManager
            } else {
                null
            }
            val visiblePosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: -1
            // -1 (no visible item or no linear manager) is skipped, so currentPosition keeps its
            // last valid index.
            if (visiblePosition >= 0) {
                imageSelectDetailFragment.imageDetailViewModel.currentPosition.setValue(visiblePosition)
            }
        }
    }
}
