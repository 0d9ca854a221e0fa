/*
 * Caps a tooltip's width based on the root view's width, then posts a follow-up layout step on its
 * text view.
 */
package com.skt.jumpvr.fragment

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.CustomToolTip
import com.skt.jumpvr.util.DisplayUtil

class ToolTipPositioner(private val toolTip: CustomToolTip, private val xOffsetDp: Int, private val hasAnimation: Boolean) : Runnable {

    override fun run() {

        val xOffsetPx = DisplayUtil.dpToPx(toolTip.context, xOffsetDp)
        // The maximum width is half the root width minus the offset. For example, a 1080 px root
        // with an offset that converts to 60 px gives 540 - 60 = 480 px.
        val x = toolTip.rootView.width / 2 - xOffsetPx
        val layoutParams = toolTip.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.matchConstraintMaxWidth = x
        val textView = toolTip.findViewById<TextView>(R.id.text)!!
        // Posting defers the next step until the text view's queued work has run; the params are
        // passed on here rather than applied again.
        textView.post(TooltipLayoutRunnable(textView, layoutParams, toolTip, hasAnimation))
    }

}
