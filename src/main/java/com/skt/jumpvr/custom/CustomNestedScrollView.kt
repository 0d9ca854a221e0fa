/*
 * Scroll view that, on each ACTION_MOVE touch event, hides the keyboard of the set activity and
 * calls touchListener before the normal scroll handling; both are optional.
 */
package com.skt.jumpvr.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.skt.jumpvr.util.ViewUtil

class CustomNestedScrollView : NestedScrollView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    public var touchListener: (() -> Unit)? = null
    public var activity: Activity? = null

    /**
     * Runs for every move event of a drag, not once per gesture, so touchListener runs many times
     * during one drag.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_MOVE) {
            activity?.let {
                ViewUtil.hideKeyboard(it)
            }
            touchListener?.invoke()
        }
        return super.onTouchEvent(ev)
    }
}
