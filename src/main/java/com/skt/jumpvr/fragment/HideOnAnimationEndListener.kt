/*
 * Hides the PostTextFragment close image when an animation ends, and ignores the start and repeat
 * events.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.view.animation.Animation

class HideOnAnimationEndListener(val fragment: PostTextFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        fragment.binding.closeImage.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
