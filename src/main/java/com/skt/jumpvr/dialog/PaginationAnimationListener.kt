/*
 * Keeps the image counter and page indicator visible only while the pagination animation runs,
 * hiding both once it ends.
 */
package com.skt.jumpvr.dialog

import android.view.View
import android.view.animation.Animation

class PaginationAnimationListener(private val dialog: MySpaceFeedDetailDialog) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        dialog.binding.tvCount.visibility = View.VISIBLE
        dialog.binding.llIndicator.visibility = View.VISIBLE
    }

    /**
     * GONE removes both views from layout until the next animation starts.
     */
    override fun onAnimationEnd(animation: Animation) {
        dialog.binding.tvCount.visibility = View.GONE
        dialog.binding.llIndicator.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
