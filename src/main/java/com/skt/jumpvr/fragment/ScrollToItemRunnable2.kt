/*
 * Logs its index reference and time pair under FollowLogTags.TAG, then jumps the RecyclerView to
 * the fixed position without animating.
 */
package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.internal.Ref

class ScrollToItemRunnable2(val indexRef: Ref.IntRef, val startTime: Long, val endTime:Long, val recyclerView : RecyclerView, val position:Int) :
    Runnable {
    override fun run() {
        // The index is read when run executes, so the log shows the shared value at that moment,
        // not at construction.
        LogUtil.logVerbose(
            FollowLogTags.TAG,
            "internalScrollToItem:-:${indexRef.element}:${startTime}:${endTime}"
        )
        // scroll the list to the target position
        recyclerView.scrollToPosition(position)
    }
}
