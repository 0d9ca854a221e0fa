package com.skt.jumpvr.dialog

import android.view.View
import androidx.appcompat.app.g_2
import androidx.recyclerview.widget.RecyclerView
import com.skt.sktbslib.R
import com.skt.jumpvr.adapter.AttendanceViewHolder
import com.skt.jumpvr.util.LogUtil

internal class AttendanceScrollTask(
    private val dialog: AttendanceDialog,
    private val recyclerView: RecyclerView
) : Runnable {
    override fun run() {
        // maxStageDays is treated as 1-based; day 3 maps to child index 2.
        val maxStageDays = dialog.store.maxStageDays
        if (maxStageDays != null) {
            // getChildAt counts only currently laid-out children, so an off-screen target day
            // yields null and is just logged.
            val childView = recyclerView.getChildAt(maxStageDays - 1)
            if (childView != null) {
                val childViewHolder = recyclerView.L(childView)
                if (childViewHolder is AttendanceViewHolder) {
                    val shouldAnimate = dialog.shouldAnimate
                    g_2.o(childViewHolder.itemView, R.color.white, childViewHolder.txtDay)
                    g_2.o(childViewHolder.itemView, R.color.white, childViewHolder.txtReward)
                    childViewHolder.completeAnimation.visibility = View.VISIBLE
                    // shouldAnimate true jumps straight to the final frame; otherwise the
                    // animation is played.
                    if (shouldAnimate) {
                        childViewHolder.completeAnimation.setProgress(1.0f)
                    } else {
                        childViewHolder.completeAnimation.j()
                    }
                    // Cleared so later runs of this task skip the animation branch.
                    dialog.shouldAnimate = false
                }
            } else {
                LogUtil.logDebug(dialog.tag, "attendanceAdapter childView is null")
            }
        } else {
            LogUtil.logDebug(dialog.tag, "maxStageDays is null")
        }
    }
}
