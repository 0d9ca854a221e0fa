/*
 * Cleanup for the held ValueAnimator: it removes every update listener and the given Animator
 * listener, so neither fires on later runs.
 */
package com.skt.jumpvr.fragment

import android.animation.Animator
import android.animation.ValueAnimator

class SelectedListAnimationCleanup3(private val valueAnimator: ValueAnimator) :(Animator, Animator.AnimatorListener)->Unit {
    override fun invoke(va: Animator, listener: Animator.AnimatorListener) {
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.removeListener(listener)
    }
}
