/*
 * Hides the background change image when an animation ends; the start and repeat events do
 * nothing.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.view.animation.Animation

class PostTextAnimationListener(
    val fragment: PostTextFragment,
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) { }

    override fun onAnimationStart(animation: Animation?) { }

    override fun onAnimationEnd(animation: Animation?) {
        val b = fragment
        b.binding.backgroundChangeImage.visibility = View.GONE
    }
}
