/*
 * A FrameLayout that, while disabled, still reports a press by calling onDisableClickListener on
 * each ACTION_DOWN, then passes the event on to normal handling; while enabled it acts like a
 * plain FrameLayout.
 */
package com.skt.jumpvr.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.skt.sktbslib.R

class ClickableDisabledFrameLayout : FrameLayout {
    /**
     * The two-argument constructor takes its default style attribute, materialButtonStyle, from
     * the library's R.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, R.attr.materialButtonStyle)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int)
            : super(context, attr, defStyle)
    var onDisableClickListener: View.OnClickListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The check fires on the down event, so the listener runs once per touch start, whether or
        // not the finger is lifted.
        if (!isEnabled && event?.action?.let { it == MotionEvent.ACTION_DOWN } == true) {
            onDisableClickListener?.onClick(this)
        }
        return super.onTouchEvent(event)
    }
}
