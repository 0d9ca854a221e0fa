package com.skt.jumpvr.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the reply fragment's react layout once an animation ends. The fragment's binding is
 * force-unwrapped, so it must still be non-null then.
 */
class CommentReplyAnimatorListener(private val fragment: CommentReplyBottomSheetFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.binding!!.reactLayout.visibility = View.GONE
    }

}
