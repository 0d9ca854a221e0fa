/*
 * Runs after text layout to place a custom tooltip: it logs the line count, sets a 16 dp left
 * margin and reassigns the params so the new margin is applied.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.skt.jumpvr.custom.CustomToolTip
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil

class TooltipLayoutRunnable(
    val textView: TextView,
    val layoutParams: ConstraintLayout.LayoutParams,
    val customToolTip: CustomToolTip,
    val showTooltip: Boolean,
) : Runnable {

    override fun run() {
        val lineCount = textView.lineCount

        LogUtil.logDebug(AvatarMyRoomFragment.TAG, "addTooltipSize addOnLayoutChangeListener : $lineCount")

        layoutParams.leftMargin = DisplayUtil.dpToPx(customToolTip.context, 16)
        customToolTip.layoutParams = layoutParams
        // Only when requested is it shown, with parent clipping off so it can draw past its
        // parents.
        if (showTooltip) {
            customToolTip.visibility = View.VISIBLE
            AvatarMyRoomFragment.setParentsClipping(customToolTip, false)
        }
    }
}
