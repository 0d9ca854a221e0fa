/*
 * Copies each float frame of a ValueAnimator into a visit item's highlight progress. It cancels
 * the highlight when neither animation flag is set, when the frame is not a float, or when the
 * frame falls outside 0 up to just below 1.
 */
package com.skt.jumpvr.fragment

import android.animation.ValueAnimator
import com.skt.jumpvr.model.visit.VisitListData

class HighlightAnimationListener(
    val state: VisitListData.VisitItem.State,
    val animator: ValueAnimator,
    val item: VisitListData.VisitItem
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!state.isVisitItemAnimation.get() && !state.isVisitReplyItemAnimation.get()) {
            animator.cancel()
            item.cancelHighlightAnimation()
            return
        }
        val animatedValue = animator.animatedValue
        if (animatedValue is Float) {
            state.highlightAnimationProgress.set(animatedValue)
            // Math.nextAfter(1f, Double.NEGATIVE_INFINITY) is the largest float below 1, so a
            // frame at or above it counts as finished; its progress is stored first.
            if (animatedValue < 0f || animatedValue >= Math.nextAfter(1f, Double.NEGATIVE_INFINITY))
                item.cancelHighlightAnimation()
        } else {
            item.cancelHighlightAnimation()
        }
    }
}
