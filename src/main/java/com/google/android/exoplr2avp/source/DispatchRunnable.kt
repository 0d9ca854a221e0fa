package com.google.android.exoplr2avp.source

import android.text.Layout
import android.view.View
import android.widget.TextView

import com.skt.jumpvr.util.appendEllipsisSuffix
import com.skt.jumpvr.util.ext.LinkClickListener

/**
 * objType 0 dispatches a load event to a media source listener; any other value treats obj0 as a
 * TextView to ellipsize, with obj1 to obj3 as the click listeners and link map.
 */
class DispatchRunnable(
    @JvmField val obj0: Any?,
    @JvmField val obj1: Any?,
    @JvmField val obj2: Any?,
    @JvmField val obj3: Any?,
    @JvmField val objType: Int
) : Runnable {

    override fun run() {
        if (objType == 0) {
            MediaSourceEventListener.EventDispatcher.c(
                obj0 as MediaSourceEventListener.EventDispatcher,
                obj1 as MediaSourceEventListener,
                obj2 as LoadEventInfo,
                obj3 as MediaLoadData
            )
            return
        }

        val textView = obj0 as TextView
        // getLayout() stays null until the text has been laid out
        val layout: Layout? = textView.layout
        // If the view has not been laid out yet, this run does nothing and nothing is retried
        // here.
        if (layout != null) {
            textView.appendEllipsisSuffix(
                obj1 as LinkClickListener?,
                obj2 as View.OnClickListener,
                obj3 as Map<String, String>,
                layout
            )
        }
    }
}
