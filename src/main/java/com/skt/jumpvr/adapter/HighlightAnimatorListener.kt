/*
 * Drives a feed item's highlight from a ValueAnimator by copying each animated fraction into
 * highlightProgress, and cancels the animator once showHighlight has been cleared.
 */
package com.skt.jumpvr.adapter

import android.animation.ValueAnimator
import com.skt.jumpvr.model.post.FeedListItem

public class HighlightAnimatorListener(private val feed: FeedListItem, private val animator: ValueAnimator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if(!feed.showHighlight) { //하이라이트가 이미 해제된 경우 애니메이션 중단
            animator.cancel()
            return
        }

        var animatedValue = animator.getAnimatedValue()

        // Any non-Float value, or one outside [0, 1), ends the highlight: progress is pinned to 1
        // and the flag is cleared, so the next update cancels the animator.
        if (animatedValue !is Float ||
            (animatedValue as Float) < 0 ||
            (animatedValue as Float) >= 1) {
            feed.highlightProgress.set(1f)
            feed.showHighlight = false
        } else {
            feed.highlightProgress.set(animatedValue as Float)
        }
    }
}
