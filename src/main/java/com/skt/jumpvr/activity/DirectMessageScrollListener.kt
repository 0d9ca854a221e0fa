/*
 * Feeds scroll state from the chat list back into flags on DirectMessageChatActivity.
 */
package com.skt.jumpvr.activity

import androidx.recyclerview.widget.RecyclerView

class DirectMessageScrollListener(private val activity: DirectMessageChatActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // This listener sets the flag to true and never resets it.
            activity.isRefreshing = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(1) is false once the list can't scroll further down, so pending is
        // true only while the bottom is reached.
        activity.isScrollToBottomPending = recyclerView.canScrollVertically(1).not()
    }
}
