package com.skt.jumpvr.fragment

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager

/** Either scrolls the chat list to a position or restores a text view's text and width, picked by [kind]. */
class ScrollOrTextRunnable(
        val target: Any,
        val view: Any,
        val value: Int,
        val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Here value is the adapter position to scroll the chat list to.
            0 -> (view as LinearLayoutManager).smoothScrollToPosition((target as MeetupRoomFragment).binding2.chatList, null, value)
            else -> {
                val s = target as String
                val tv = view as TextView
                // The text and width are reapplied only if the view still shows s, so text changed
                // in the meantime is not overwritten. Here value is the max width in pixels.
                if (s == tv.text.toString()) {
                    tv.text = s
                    tv.maxWidth = value
                    tv.forceLayout()
                }
            }
        }
    }
}
