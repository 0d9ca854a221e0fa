/*
 * Gesture callbacks for the feed detail dialog, where a double tap likes the post. Guests get the
 * login popup. A post whose react checkbox is unchecked is logged and sent a like request, and an
 * already liked post only replays the react animation.
 */
package com.skt.jumpvr.dialog

import analytics.AnalyticsParams
import android.view.GestureDetector
import android.view.MotionEvent
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil

class FeedGestureListener(private val dialog: MySpaceFeedDetailDialog) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true claims the down event, which GestureDetector needs before it will report the
     * taps and double taps that follow.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // Returning false leaves confirmed single taps unconsumed.
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        LogUtil.logDebug(MySpaceFeedDetailDialog.TAG, "onDoubleTap()")
        if (dialog.showLoginPopupIfGuest()) return true
        if (!dialog.binding.ctvReact.isChecked) {
            AnalyticsTracker.getInstance(dialog.context).trackEventWithProperties(
                "TAP_FEED_LIKE",
                AnalyticsParams().apply {
                    put("LIKE_TYPE", "DOUBLETAP")
                    put("FEED_ID", dialog.postNo)
                    put("WRITE_USER_ID", dialog.viewModel.spaceId.value)
                    // SHORTS only when postType equals SHORTFORM; a null post falls to FEED.
                    put("FEED_TYPE", if (dialog.binding.post?.postType == "SHORTFORM") "SHORTS" else "FEED")
                }
            )
            dialog.requestPostReact(true)
        } else {
            dialog.playReactAnimation()
        }
        return true
    }
}
