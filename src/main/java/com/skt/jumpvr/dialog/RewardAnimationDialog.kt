/*
 * Full-screen dialog that plays a reward animation and shows retention and reward amounts taken
 * from AmtInfo. It starts out non-cancelable. onCreateView binds the amounts, keeps the reward
 * button disabled for a short delay and posts the creation of an AnimatorSet. When that set ends,
 * RewardAnimatorListener makes the dialog cancelable, enables the button and clears the
 * animatorSet field. onPause and onResume pause and resume the set only while the field still
 * holds it. show commits while allowing state loss, so calling it after the host has saved its
 * state does not throw.
 */
package com.skt.jumpvr.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.skt.jumpvr.R
import com.skt.jumpvr.model.action.AmtInfo
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.formatWithPattern
import app.databinding.RewardDialogBinding

/**
 * Takes the amounts as a constructor argument and keeps them in the arguments, so the framework
 * can recreate this fragment after process death through the no-arg constructor.
 */
class RewardAnimationDialog() : AppCompatDialogFragment() {

    constructor(amtInfo: AmtInfo) : this() {
        arguments = Bundle().apply { putString(KEY_AMT_INFO, Gson().toJson(amtInfo)) }
    }

    /**
     * The JSON is parsed on every read, so each access builds a new AmtInfo; onCreateView reads it
     * once and afterwards uses binding.amtInfo.
     */
    private val amtInfo: AmtInfo get() = Gson().fromJson(requireArguments().getString(KEY_AMT_INFO), AmtInfo::class.java)

    val logTag: String = RewardAnimationDialog::class.java.simpleName

    companion object {
        const val DEFAULT_VALUE = 0
        private const val KEY_AMT_INFO = "KEY_AMT_INFO"
    }

    private lateinit var binding: RewardDialogBinding
    var animatorSet: AnimatorSet? = null

    private val animationFileName = "missionreward.json"
    private val delayFactor = 33
    private val delayMultiplier = 3L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.Theme_ImmersiveDialog_v26)
        // Back presses and outside taps are blocked until RewardAnimatorListener sets this to
        // true.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_my_action_reward, null, false)
        binding.dialogCallback = this
        binding.amtInfo = amtInfo

        binding.rewardAnimation.setAnimation(animationFileName)
        binding.rewardAnimation.visibility = View.VISIBLE
        // This listener's callbacks are all empty, so it reacts to no animation events.
        binding.rewardAnimation.addAnimatorListener(EmptyAnimatorListener())

        // Shows null text when retentionAmt is null; amtInfo is non-null here because it was just
        // bound from the arguments.
        binding.retentionAmountText.text =
            binding.amtInfo!!.retentionAmtInfo.retentionAmt?.formatWithPattern()

        // When both missionRewardAmtInfo and setRewardAmtInfo are present, the set-reward block
        // below runs second and its text replaces this one.
        binding.amtInfo!!.missionRewardAmtInfo?.also { missionRewardAmtInfo ->
            binding.rewardAmountText.text =
                buildString {
                    append("+ ")
                    // A null amount appends the text "null", giving "+ null".
                    append(missionRewardAmtInfo.missionRewardAmt?.formatWithPattern())
                }
            LogUtil.logDebug(logTag, "set missionReward ${missionRewardAmtInfo.missionRewardAmt}")
        }

        binding.amtInfo!!.setRewardAmtInfo?.also { setRewardAmtInfo ->
            binding.rewardAmountText.text =
                buildString {
                    append("+ ")
                    append(setRewardAmtInfo.setRewardAmt?.formatWithPattern())
                }
            LogUtil.logDebug(logTag, "set setReward ${setRewardAmtInfo.setRewardAmt}")
        }

        binding.rewardButton.isEnabled = false
        // The delay is 33 * 3 = 99 ms; Int times Long yields the Long that postDelayed needs.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.rewardButton.isEnabled = true
            }, delayFactor * delayMultiplier
        )

        // Posting puts off building and starting the AnimatorSet until the current main-thread
        // work, including this view creation, has finished.
        Handler(Looper.getMainLooper()).post {
            animatorSet =
                AnimatorSet().apply {
                    addListener(
                        RewardAnimatorListener(
                            this@RewardAnimationDialog,
                            binding
                        )
                    )
                }
            animatorSet?.start()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logDebug(logTag, "onPause")

        // RewardAnimatorListener nulls this field when the set ends, so a finished animation is
        // neither paused nor resumed.
        animatorSet?.let {
            it.pause()
            LogUtil.logDebug(logTag, "reward animation Pause")
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebug(logTag, "onResume")

        animatorSet?.let {
            // The isPaused check makes resume act only after a pause from onPause; on the first
            // onResume, with nothing paused yet, it is skipped.
            if (it.isPaused) {
                it.resume()
                LogUtil.logDebug(logTag, "reward animation resume")
            }
        }
    }

    override fun show(manager: FragmentManager, className: String?) {
        // className is used as the fragment tag.
        manager.beginTransaction().add(this, className).commitAllowingStateLoss()
    }

    inner class EmptyAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }
}
