/*
 * Requests the next page when scrolling gets near the last requested item. The callback's return
 * value becomes the new threshold.
 */
package com.skt.jumpvr.custom

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 스크롤이 바닥 근접 시 다음 페이지 로딩 콜백
 */
class EndlessScrollListener(
    val layoutManager: androidx.recyclerview.widget.LinearLayoutManager,
    var lastRequestedCount: Int,
    val loadMoreCallback: (Int) -> Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItems = recyclerView.childCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val totalItems = layoutManager.itemCount

        // For example, first visible item 75 with 10 children on screen and a threshold of 100
        // gives 100 <= 115, so loading happens if the item count is above 100.
        if (lastRequestedCount <= visibleItems + firstVisibleItem + 30 && totalItems > lastRequestedCount) {
            // load more
            lastRequestedCount = loadMoreCallback(lastRequestedCount)
        }
    }
}
