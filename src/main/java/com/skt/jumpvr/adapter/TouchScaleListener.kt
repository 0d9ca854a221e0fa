/*
 * Restores targetView to full scale whenever the RecyclerView is seen dragging, animating over
 * 100ms. It always returns false from intercept, so it never takes touch events from children,
 * which leaves the two remaining callbacks empty.
 */
package com.skt.jumpvr.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TouchScaleListener(private val targetView: View) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (rv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING)
            targetView.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
