package com.skt.jumpvr.util

import android.view.View
import android.view.animation.Animation
import io.reactivex.functions.Action

/**
 * Task to run animation on a View.
 *
 *
 */
internal class StartAnimationRunnable(
    private val view: View,
    private val animation: Animation) : Action {
    /**
     * Starts the animation whenever the task executor runs this.
     */
    override fun run() {
        view.startAnimation(animation)
    }
}
