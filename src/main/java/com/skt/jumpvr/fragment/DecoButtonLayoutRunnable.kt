/*
 * Re-anchors the restore button when the deco buttons do not fit beside the centered purchase
 * button, animating the change. DecoMsgHandler schedules it as a one-shot pre-draw listener, so
 * the widths it reads are already measured.
 */
package com.skt.jumpvr.fragment

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DisplayUtil

class DecoButtonLayoutRunnable(view: View, val owner: ScreenModeDecorateFragment): Runnable {

    override fun run() {

        val width = DisplayUtil.getScreenWidth(owner.context)
        val left: Int = owner.binding.decoSelectLayout.width
        val right: Int = owner.binding.purchaseButtonLayout.width
        // Not enough room beside the centered purchase button: re-anchor btnRestore before btnUndo
        if(width/2 < ((right/2))+left) {
            val transition = ChangeBounds().apply {
                duration = owner.resources.getInteger(
                    android.R.integer.config_shortAnimTime
                ).toLong()
            }
            with(owner.binding.root as ConstraintLayout) {
                val set = ConstraintSet().apply {
                    clone(this@with)
                }

                // This must run before the constraint changes so the transition records the
                // starting bounds and animates to the new ones.
                TransitionManager.beginDelayedTransition(
                    owner.binding.decoSelectLayout, transition
                )
                set.clear(R.id.btnRestore, ConstraintSet.START)
                set.connect(
                    R.id.btnRestore,
                    ConstraintSet.END,
                    R.id.btnUndo,
                    ConstraintSet.START
                )

                set.applyTo(this)
                // Clears any constraint set the layout keeps, so only the constraints applied
                // above take effect on the next layout.
                setConstraintSet(null)
                requestLayout()
            }
        }
    }
}
