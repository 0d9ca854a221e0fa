/*
 * Drives the reward step of a daily-mission row's MotionLayout animation. When the transition
 * starts, it hides the row's button and coin value and shows a RewardAnimationDialog for amtInfo.
 * On completion it reloads the row's layout description. The adapter supplies the log tag and the
 * context, and that context must be a MainActivity so the dialog can be shown through its fragment
 * manager.
 */
package com.skt.jumpvr.adapter

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.dialog.RewardAnimationDialog
import com.skt.jumpvr.model.action.AmtInfo
import com.skt.jumpvr.util.LogUtil
import app.databinding.DailyMissionItemBinding

class MissionMotionListener(
    private val adapter: MyActionDailyMissionListAdapter,
    private val binding: DailyMissionItemBinding,
    private val amtInfo: AmtInfo
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        LogUtil.logDebug(adapter.TAG, "playMotion - MotionLayout.TransitionListener :: onTransitionStarted()")

        // 모션 시작 -> 현재 버튼 visible 처리 비활성
        binding.llBtn.visibility = View.INVISIBLE
        binding.tvIfCoinValue.visibility = View.INVISIBLE

        // 보상 지급 Popup 노출
        val rewardDialog = RewardAnimationDialog(amtInfo)
        // The cast throws ClassCastException if the adapter's context is not a MainActivity.
        val fragmentManager = (adapter.context as MainActivity).supportFragmentManager
        rewardDialog.show(fragmentManager, "mission_reward_dialog")
    }

    /**
     * Progress and trigger callbacks are left empty, so only start and completion have effects.
     */
    override fun onTransitionChange(
        motionLayout: MotionLayout,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        LogUtil.logDebug(adapter.TAG, "playMotion - MotionLayout.TransitionListener :: onTransitionCompleted()")

        // 실행 완료 시 버튼 처리
        binding.mlTask.loadLayoutDescription(0)
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
    }
}
