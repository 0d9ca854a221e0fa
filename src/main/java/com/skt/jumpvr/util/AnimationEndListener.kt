/*
 * Animator listener that, once an animation ends, turns off the highlight on the owner's
 * incBinding and then lowers the owner's pending count.
 */
package com.skt.jumpvr.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val owner: DonationAlertQueue) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        owner.incBinding.setHighlighted(false)
        owner.decrementPendingCount()
    }
}
