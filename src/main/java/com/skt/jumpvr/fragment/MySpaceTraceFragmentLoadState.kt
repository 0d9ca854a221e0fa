/*
 * Reacts to each Paging load-state change of the visit list by toggling the loading, error and
 * empty views, and by scheduling or cancelling the delayed writeRequestCode message that
 * TraceMessageHandler uses to hide those views. The caller keeps refreshLoading across calls; it
 * is set when a refresh starts, so scrolling to the top and the highlights run once after that
 * refresh finishes.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.ext.scrollToStart
import kotlin.jvm.internal.Ref

internal fun MySpaceTraceFragment.onLoadState(
    loadState: CombinedLoadStates,
    refreshLoading: Ref.BooleanRef
) {

    binding.setLoadingVisible(loadState.refresh is LoadState.NotLoading &&
            adapter.itemCount == 0)

    when {
        loadState.refresh is LoadState.Error || loadState.append is LoadState.Error -> {
            handler.removeMessages(writeRequestCode)
            binding.setErrorVisible(true)
            if (binding.traceList.scrollState == RecyclerView.SCROLL_STATE_IDLE)
                binding.setReactVisible(false)
            binding.setEmptyVisible(true)
        }
        loadState.refresh is LoadState.NotLoading -> {
            if (!handler.hasMessages(writeRequestCode))
                // The 100 ms delay lets a later Loading or Error state cancel the hiding before it
                // runs, and the hasMessages check keeps duplicate messages from piling up.
                handler.sendEmptyMessageDelayed(writeRequestCode, 100L)
        }
        loadState.refresh is LoadState.Loading -> {
            handler.removeMessages(writeRequestCode)
        }
    }

    // Once the flag is true, later states do not reset it; only the completion block below clears
    // it.
    if (!refreshLoading.element)
        refreshLoading.element = loadState.refresh is LoadState.Loading

    LogUtil.logDebug("MySpaceTraceFragment", "loadState.refresh : ${loadState.refresh}")
    LogUtil.logDebug("MySpaceTraceFragment", "loadState : $loadState")
    // Scroll position must be set only once after the refresh load
    if (refreshLoading.element && loadState.refresh is LoadState.NotLoading) {
        refreshLoading.element = false
        binding.traceList.scrollToStart()
        highlightVisitNo?.let {
            highlightVisitNo = null // set null : 한 번만 하이라이트 되도록
            adapter.highlightItem(it.toLong(), false)
        }
        pendingVisitNo?.let {
            pendingVisitNo = null // set null : 한 번만 하이라이트 되도록
            adapter.highlightItem(it.toLong(), true)
        }
    }
}
