/*
 * Unlocks the reward dialog once its animator set finishes: it makes the dialog cancelable,
 * enables the reward button and drops the dialog's animatorSet, so later onPause and onResume
 * calls skip it. The other callbacks do nothing.
 */
package com.skt.jumpvr.dialog

import android.animation.Animator
import com.skt.jumpvr.util.LogUtil
import app.databinding.RewardDialogBinding

internal class RewardAnimatorListener(
    private val dialog: RewardAnimationDialog,
    private val binding: RewardDialogBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        dialog.isCancelable = true
        binding.rewardButton.isEnabled = true
        dialog.animatorSet = null

        LogUtil.logDebug(
            dialog.logTag,
            "reward animation onAnimationEnd"
        )
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
