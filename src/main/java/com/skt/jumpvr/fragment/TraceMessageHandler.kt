/*
 * Handles the messages the trace fragment posts on the given looper. writeRequestCode hides the
 * error and empty views, and hides the react view only when the list is idle. reactMessageWhat
 * records a footprint-area tap event.
 */
package com.skt.jumpvr.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.AnalyticsTracker

class TraceMessageHandler(private val fragment: MySpaceTraceFragment, looper: Looper)
    : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when {
            msg.what == fragment.writeRequestCode -> {
                fragment.binding.let {
                    it.setErrorVisible(false)
                    // The react view is left as it is while the list is scrolling, which matches
                    // the error branch of onLoadState.
                    if (it.traceList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        it.setReactVisible(false)
                    }
                    it.setEmptyVisible(false)
                }
            }
            msg.what == fragment.reactMessageWhat -> {
                AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_FOOTPRINT_AREA", null)
            }
        }
    }
}
