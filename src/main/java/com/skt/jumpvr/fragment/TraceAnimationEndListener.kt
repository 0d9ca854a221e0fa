/*
 * Hides the trace fragment's reaction layout once the animation it listens to ends, after logging
 * that end.
 */
package com.skt.jumpvr.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.skt.jumpvr.util.LogUtil

class TraceAnimationEndListener(private val fragment: MySpaceTraceFragment): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        LogUtil.logInfo("MySpaceTraceFragment", "onAnimationEnd")
        super.onAnimationEnd(animation)
        fragment.binding!!.reactLayout.visibility = View.GONE

    }
}
