/*
 * Hides the react Lottie view of a MySpaceLandFragment when an animator ends, whether it finished
 * or was cancelled.
 */
package com.skt.jumpvr.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class MySpaceLandAnimatorListener(private val fragment: MySpaceLandFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.mBinding.reactLottie.visibility = View.GONE
    }

}
