package com.skt.jumpvr.adapter

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Clicks the links of a TextView whose links are not clickable through a movement method: a touch
 * released on a link runs that link's click and is consumed; any other touch is left to the view.
 */
object LinkTouchHelper {
    @JvmField
    val LINK_TOUCH_LISTENER = View.OnTouchListener { v, event ->
        val textView = v as TextView
        val text = textView.text
        val layout = textView.layout
        if (event.action != MotionEvent.ACTION_UP || text !is Spanned || layout == null) {
            return@OnTouchListener false
        }
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val links = text.getSpans(offset, offset, ClickableSpan::class.java)
        if (links.isEmpty()) {
            false
        } else {
            links[0].onClick(textView)
            true
        }
    }
}
