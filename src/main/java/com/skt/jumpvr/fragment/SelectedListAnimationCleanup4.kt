/*
 * Detaches the held ValueAnimator's listeners: all update listeners plus the given Animator
 * listener are removed, so the animator stops calling back.
 */
package com.skt.jumpvr.fragment

import android.animation.Animator
import android.animation.ValueAnimator

class SelectedListAnimationCleanup4(private val valueAnimator: ValueAnimator) :(Animator, Animator.AnimatorListener)->Unit {
    override fun invoke(va: Animator, listener: Animator.AnimatorListener) {
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.removeListener(listener)
    }
}
