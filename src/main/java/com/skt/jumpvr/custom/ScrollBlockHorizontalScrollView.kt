/*
 * Horizontal scroll view that reports a simple scroll state, 0 for idle and 1 for dragging or
 * flinging, to one listener. Touch moves set the state to 1. Lifting a finger sets it back to 0
 * unless a fling has started, and in that case onScrollChanged clears it once the per-step
 * movement drops below 2 px.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import com.skt.jumpvr.util.LogUtil
import kotlin.math.abs

class ScrollBlockHorizontalScrollView : HorizontalScrollView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val tag: String = ScrollBlockHorizontalScrollView::class.java.simpleName
    /**
     * When false, touches are no longer intercepted from child views, but touches that reach this
     * view still go to onTouchEvent.
     */
    var scrollEnabled: Boolean = true
    var flinging: Boolean = false
    var listener: ScrollListener? = null
    // 0: 정지, 1: 드래그 중
    var scrollState: Int = 0

    override fun fling(velocityX: Int) {
        super.fling(velocityX)
        flinging = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)

        LogUtil.logDebug(tag, "onScrollChanged scroll isFling: $flinging | x: $x, oldX: $oldX")
        // Treats a scroll step under 2 px as the end of a fling. The listener is notified on every
        // scroll change, not only when the state changes.
        if(flinging && abs(x - oldX) < 2) {
            flinging = false
            if(scrollState == 1) scrollState = 0
        }
        listener?.onScrollStateChanged(scrollState)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // super runs first, so a fling it starts on ACTION_UP has already set flinging before the
        // switch below. Returning true consumes every event.
        super.onTouchEvent(motionEvent)

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_SCROLL -> {
                LogUtil.logDebug(tag, "onTouchEvent : ACTION_MOVE, ACTION_SCROLL")
                scrollState = 1
                listener?.onScrollStateChanged(scrollState)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                LogUtil.logDebug(tag, "onTouchEvent : ACTION_UP, ACTION_CANCEL")
                // After a fling, the state stays 1 until onScrollChanged sees the fling slow down.
                if(!flinging) scrollState = 0
                listener?.onScrollStateChanged(scrollState)
            }
        }
        return true
    }

    fun setOnScrollListener(listener: ScrollListener) {
        this.listener = listener
    }

    interface ScrollListener {
        fun onScrollStateChanged(scrollState: Int)
    }
}
