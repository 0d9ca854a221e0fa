/*
 * Watches touches on the chat list of DirectMessageChatActivity. When a finger lifts, it either
 * clears the activity's refresh flag, or takes focus from the input field and hides the keyboard.
 */
package com.skt.jumpvr.activity

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.ViewUtil

class DirectMessageTouchListener(
    private val activity: DirectMessageChatActivity
) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // a touch has happened, close Keyboard
        if (e.action == MotionEvent.ACTION_UP) {
            if (activity.isRefreshing) {
                activity.isRefreshing = false
            } else {
                activity.binding.etInput.clearFocus()
                ViewUtil.hideKeyboard(activity)
            }
        }
        // Never intercepts, so the list and its items still receive every touch and scrolling
        // works as usual.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) { }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { }
}
