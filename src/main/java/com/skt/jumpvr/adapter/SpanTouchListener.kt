/*
 * A touch listener picks its behavior from kind, and the companion object holds four shared
 * instances. Kind 0 makes ClickableSpans in a TextView react to taps: it maps the touch point to a
 * character offset, selects the span on press and calls its onClick on release. Kinds 1 and 2
 * consume only move events, and any other kind consumes every event.
 */
package com.skt.jumpvr.adapter

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class SpanTouchListener constructor(@JvmField val kind: Int) : View.OnTouchListener {
    companion object {
        @JvmField
        val spanClick = SpanTouchListener(0)
        @JvmField
        val settingFirst = SpanTouchListener(1)
        @JvmField
        val settingSecond = SpanTouchListener(2)
        @JvmField
        val editCut = SpanTouchListener(3)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                var handled = false

                val action = event.action

                // Only press and release are examined. Moves and cancels return false and are left
                // to the view.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    var x = event.x.toInt()
                    var y = event.y.toInt()

                    // The scroll offsets are added so the coordinates match the text layout when
                    // the TextView is scrolled.
                    x += view.scrollX
                    y += view.scrollY

                    val text = (view as TextView).text
                    // When the text is not Spannable, a new SpannableString is built from it, and
                    // the selection calls below act on that new object.
                    val ss = text as? Spannable ?: SpannableString(text)

                    val layout = view.layout
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())

                    // getSpans with the same start and end returns the spans covering that offset.
                    // When several spans overlap, only the first one returned is used.
                    val links = ss.getSpans(off, off, ClickableSpan::class.java)
                    if (links.isNotEmpty()) {
                        val link = links.get(0)
                        if (action == MotionEvent.ACTION_UP) {
                            link.onClick(view)
                        } else if (action == MotionEvent.ACTION_DOWN) {
                            Selection.setSelection(
                                ss,
                                ss.getSpanStart(link),
                                ss.getSpanEnd(link)
                            )
                        }
                        // The event is reported as handled only when a span lies under the touch,
                        // on press as well as on release, so touches elsewhere stay with the view.
                        handled = true
                    } else {
                        Selection.removeSelection(ss)
                    }
                }

                return handled
            }

            1 -> {
                // Returning true consumes moves, while presses and releases return false so the
                // view can still handle them.
                return event.actionMasked == MotionEvent.ACTION_MOVE
            }

            2 -> {
                return event.actionMasked == MotionEvent.ACTION_MOVE
            }

            else -> {
                return true
            }
        }
    }
}
