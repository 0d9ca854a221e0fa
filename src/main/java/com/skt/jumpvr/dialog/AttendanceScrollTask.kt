/*
 * Highlights the cell for the store's maxStageDays in the attendance grid by turning its day and
 * reward text white and showing its animation view. The animation is either set to its last frame
 * or played, depending on the dialog's shouldAnimate flag. The task must run after the
 * RecyclerView has laid out that cell, and it only logs when either the value or the cell is
 * missing.
 */
package com.skt.jumpvr.dialog

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.skt.sktbslib.R
import com.skt.jumpvr.adapter.AttendanceViewHolder
import com.skt.jumpvr.util.LogUtil

internal class AttendanceScrollTask(
    private val dialog: AttendanceDialog,
    private val recyclerView: RecyclerView
) : Runnable {
    override fun run() {
        val maxStageDays = dialog.store.maxStageDays
        if (maxStageDays != null) {
            // findViewByPosition returns only currently laid-out views, so an off-screen target day
            // yields null and is just logged.
            val childView = recyclerView.layoutManager?.findViewByPosition(maxStageDays - 1)
            if (childView != null) {
                val childViewHolder = recyclerView.getChildViewHolder(childView)
                if (childViewHolder is AttendanceViewHolder) {
                    val shouldAnimate = dialog.shouldAnimate
                    val white = ContextCompat.getColor(childViewHolder.itemView.context, R.color.white)
                    childViewHolder.dayText.setTextColor(white)
                    childViewHolder.rewardText.setTextColor(white)
                    childViewHolder.animationView.visibility = View.VISIBLE
                    if (shouldAnimate) {
                        childViewHolder.animationView.progress = 1.0f
                    } else {
                        childViewHolder.animationView.playAnimation()
                    }
                    // The flag is reset only when a matching holder was found, so a run that finds
                    // no cell leaves it for the next attempt.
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
