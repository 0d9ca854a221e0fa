package com.skt.jumpvr.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Shows a moment's react icon, hidden while its image was swapped, when its scale-in animation
 * starts.
 */
class ReactAnimatorListener(private val viewHolder: MomentAdapter.MomentViewHolder) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        viewHolder.binding.momentLikeView.visibility = View.VISIBLE
    }
}
