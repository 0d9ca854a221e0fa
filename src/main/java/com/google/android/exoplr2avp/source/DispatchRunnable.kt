package com.google.android.exoplr2avp.source

import android.text.Layout
import android.view.View
import android.widget.TextView

import com.skt.jumpvr.util.appendEllipsisSuffix
import com.skt.jumpvr.util.ext.LinkClickListener

/**
 * Treats obj0 as a TextView to ellipsize, with obj1 to obj3 as the click listeners and span map.
 * (objType 0 was the player library's private load-event lambda, which the served library does
 * not expose.)
 */
class DispatchRunnable(
    @JvmField val obj0: Any?,
    @JvmField val obj1: Any?,
    @JvmField val obj2: Any?,
    @JvmField val obj3: Any?,
    @JvmField val objType: Int
) : Runnable {

    override fun run() {
        val textView = obj0 as TextView
        // getLayout() stays null until the text has been laid out
        val layout: Layout? = textView.layout
        // If the view has not been laid out yet, this run does nothing and nothing is retried
        // here.
        if (layout != null) {
            textView.appendEllipsisSuffix(
                obj1 as LinkClickListener?,
                obj2 as View.OnClickListener,
                obj3 as Map<Int, Pair<Int, String>>,
                layout
            )
        }
    }
}
