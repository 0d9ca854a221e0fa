/*
 * Routes LiveData changes to one of three dialogs chosen by tag, casting arr and the value to the
 * types that tag expects. Tag 0 dismisses a HomeBannerDialog on true. Tag 1 handles a feed result
 * for MySpaceFeedDetailDialog. Any other tag reports a result to a ReportMenuPopup.
 */
package com.skt.jumpvr.dialog

import androidx.lifecycle.Observer
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.ToastManager
import analytics.AnalyticsParams

class TopPaddingListener(val arr: Any, private val tag: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (tag) {
            0 -> {
                val dialog = arr as HomeBannerDialog
                if (it as Boolean) {
                    dialog.dismiss()
                }
            }
            1 -> {
                val dialog = arr as MySpaceFeedDetailDialog
                val result: OnceValue<Boolean> = it as OnceValue<Boolean>
                // True shows a feed error toast. False records the comment start event and opens
                // comment input. take() must not return null here.
                if (result.take()!!) {
                    ToastManager.getInstance(dialog.context).showToastResource(R.string.err_noti_get_feed_failed)
                } else {
                    AnalyticsTracker.getInstance(dialog.context).trackEventWithProperties(
                        "TAP_FEED_COMMENT_START",
                        AnalyticsParams().apply {
                            put("COMMENT_TYPE", "CREATE_COMMENT")
                        }
                    )
                    dialog.showCommentInputWithDefaults()
                }
            }

            else -> {
                val popup = arr as ReportMenuPopup
                val result: OnceValue<Int> = it as OnceValue<Int>
                // A result of 200 maps to action 23 and anything else to 24; with no listener set,
                // nothing happens.
                if (result.take() == 200) {
                    popup.listener?.onActionSelected(23)
                } else {
                    popup.listener?.onActionSelected(24)
                }
            }
        }
    }
}
