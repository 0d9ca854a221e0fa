/*
 * Makes a moment card's like view visible as soon as an attached animation starts; end, cancel and
 * repeat leave it as is.
 */
package com.skt.jumpvr.adapter

import android.animation.Animator
import android.view.View

class MomentViewHolderAnimatorListener(val holder: MomentAdapter.MomentViewHolder) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
        holder.binding.momentLikeView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(p0: Animator) {

    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }

}
