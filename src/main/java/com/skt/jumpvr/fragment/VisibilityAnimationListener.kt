/*
 * Hides the play icon once the animation it listens to ends. The start and repeat callbacks do
 * nothing.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.view.animation.Animation

class VisibilityAnimationListener(val fragment : ShortFormEditCropFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        fragment.binding.ivPlay.visibility = View.GONE
    }
    override fun onAnimationRepeat(animation: Animation) {}

}
