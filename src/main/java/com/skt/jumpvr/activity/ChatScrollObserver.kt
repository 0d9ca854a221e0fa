/*
 * Keeps the chat list at its newest item while the activity has a scroll-to-bottom pending.
 * Changes that end at the last item post a deferred scroll. Inserts scroll at once to the final
 * position.
 */
package com.skt.jumpvr.activity

import androidx.recyclerview.widget.RecyclerView

class ChatScrollObserver(
    @JvmField val activity: DirectMessageChatActivity,
    @JvmField val view: RecyclerView
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeChanged(startIndex: Int, insertCount: Int) {
        // fails when the binding has not been set up yet
        activity.binding
        val itemCount = view.adapter?.itemCount ?: -1
        // For example, startIndex 8, insertCount 2 and 10 items give 10 == 10, so the change ends
        // at the tail.
        val isInsertAtTail = (startIndex + insertCount == itemCount)

        if (activity.isScrollToBottomPending && isInsertAtTail) {
            // RunnableTask kind 0 scrolls to itemCount - 1, which is the last position.
            view.post(RunnableTask(view, itemCount, kind = 0))
        }
    }

    override fun onItemRangeInserted(startIndex: Int, itemCount: Int) {
        val rv = activity.binding.rvChat
        if (activity.isScrollToBottomPending && rv.adapter != null) {
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        }
    }
}
