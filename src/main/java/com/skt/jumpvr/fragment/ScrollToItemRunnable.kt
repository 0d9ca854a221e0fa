/*
 * Deferred scroll that logs the current index, the item key and the sequence, then moves the item
 * at position to the list's top edge. indexRef is read when the task runs, so the log shows its
 * value at that moment rather than at construction.
 */
package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.internal.Ref

// 로그를 남긴 뒤 지정한 위치로 스크롤
class ScrollToItemRunnable(
    private val indexRef: Ref.IntRef,
    private val itemKey: Long,
    private val sequence: Long,
    private val layoutManager: RecyclerView.LayoutManager,
    private val position: Int
) : Runnable {
    override fun run() {
        LogUtil.logVerbose(
            FollowLogTags.TAG,
            "internalScrollToItem:-:${indexRef.element}:$itemKey:$sequence"
        )
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }
}
