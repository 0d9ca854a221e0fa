/*
 * Hides the play button of a ContentsAnimationFragment when a view animation ends. Start and
 * repeat events are ignored.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.view.animation.Animation

class FragmentAnimationListener(private val fragment: ContentsAnimationFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        // do nothing
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.binding.playButton.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // do nothing
    }

}
