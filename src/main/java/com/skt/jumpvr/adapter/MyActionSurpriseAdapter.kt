/*
 * Shows one surprise mission card that holds a horizontal list of reward targets, and runs the
 * claim flow when a target is tapped. A tap blocks touches on the `MainActivity` window and calls
 * `viewModel.getMissionReward`. On success the granted amount is stored in `rewardAmtInfo` and the
 * target is removed from `data.rewardTargetList` in place. `RewardItemAnimator` then finishes the
 * flow after the removal animation: it shows the reward dialog and lifts the touch block once the
 * list is empty. The hosting context must be `MainActivity`, since every touch flag and the dialog
 * go through that cast.
 */
package com.skt.jumpvr.adapter

import analytics.AnalyticsParams
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.natsuite.natcorder.DispatchRunnable
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.dialog.RewardAnimationDialog
import com.skt.jumpvr.fragment.MyActionFragment
import com.skt.jumpvr.model.action.AmtInfo
import com.skt.jumpvr.model.action.RewardTarget
import com.skt.jumpvr.model.action.SurpriseMissionInfo
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.viewmodel.MyActionViewModel
import app.databinding.SurpriseMissionBinding
import java.util.Calendar

/**
 * 서프라이즈 미션 수령 UI 처리
 */
class MyActionSurpriseAdapter(
    private val viewModel: MyActionViewModel,
    private val dotListener: MyActionFragment
) : RecyclerView.Adapter<MyActionSurpriseAdapter.ViewHolder>() {

    private val surpriseListAdapter: ItemClickAdapter by lazy {
        ItemClickAdapter()
    }

    lateinit var data: SurpriseMissionInfo

    lateinit var context: Context
    /**
     * Written by the success callback and cleared right after the dialog is shown, so each
     * successful claim produces at most one dialog.
     */
    private var rewardAmtInfo: AmtInfo? = null

    /** 서프라이즈 미션 수령 후 리워드 애니메이션을 다이얼로그로 노출 */
    inner class RewardItemAnimator : DefaultItemAnimator() {

        override fun onRemoveStarting(item: RecyclerView.ViewHolder?) {
            LogUtil.logDebug(TAG, "RvAnimator - onRemoveStarting()")
        }

        override fun onRemoveFinished(item: RecyclerView.ViewHolder?) {
            LogUtil.logDebug(TAG, "RvAnimator - onRemoveFinished()")

            // When the last target is gone, the dialog shows at once and touch blocking is lifted.
            // Otherwise the dialog is posted after a delay, and touch blocking is lifted then.
            if (data.rewardTargetList.isNullOrEmpty()) {
                // 리워드 다이얼로그 호출 (수령한 재화 팝업)
                showRewardDialog()
                // Rebinds the outer card so that `onBindViewHolder` sees the now-empty list and
                // shows the no-reward layout.
                notifyDataSetChanged()
                (context as MainActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } else {
                // The delay equals this animator's `moveDuration`, which gives the remaining
                // targets time to slide into the freed slot first.
                Handler(Looper.getMainLooper()).postDelayed(
                    DispatchRunnable(this, this@MyActionSurpriseAdapter, 10),
                    moveDuration
                )
            }
        }

        /**
         * Does nothing while `rewardAmtInfo` is null, which is the case after a 7101/7102 removal.
         * Emptying the list that way lifts the touch block without any dialog.
         */
        fun showRewardDialog() {
            rewardAmtInfo?.let { info ->
                LogUtil.logDebug(TAG, "RvAnimator - showDialog() : RewardAmtInfo=${rewardAmtInfo}")
                val rewardDialog = RewardAnimationDialog(info)
                rewardDialog.show((context as MainActivity).supportFragmentManager, "mission_reward_dialog")
                rewardAmtInfo = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            SurpriseMissionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * One card once `data` is assigned, and none before, so binding never reads the uninitialized
     * lateinit.
     */
    override fun getItemCount() = if (::data.isInitialized) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // 미션 정보
        val data = this.data

        holder.binding.apply {
            setMissionAdapter(this@MyActionSurpriseAdapter)

            // 리워드 목록 아이템 등록
            rvSurpriseMission.apply {
                adapter = surpriseListAdapter
                // A new animator is attached on each bind; the removal handling above depends on
                // it being this type.
                itemAnimator = RewardItemAnimator()
                layoutManager = LinearLayoutManager(this@MyActionSurpriseAdapter.context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
            }

            // When the list is null, nothing is submitted and the no-reward layout keeps its
            // previous visibility.
            data.rewardTargetList?.let {
                surpriseListAdapter.submitList(it)

                // 리워드 수령 완료 처리
                if (it.isEmpty()) {
                    val rewardCompleteYn = this@MyActionSurpriseAdapter.data.rewardCompleteYn
                    // Values other than "Y" or "N" leave the reward case unchanged.
                    if (rewardCompleteYn == "Y") {
                        setRewardCase(SurpriseRewardCompleteCase.Y)
                    } else if (rewardCompleteYn == "N") {
                        setRewardCase(SurpriseRewardCompleteCase.N)
                    }
                    LogUtil.logDebug(
                        TAG,
                        "setRewardCompleteUI() : rewardCompleteYn=${this@MyActionSurpriseAdapter.data.rewardCompleteYn}"
                    )
                    llNoRewardCase.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the layout's space reserved, so the card
                    // does not resize when the list empties.
                    llNoRewardCase.visibility = View.INVISIBLE
                }
            }
        }

        // Replaced on every bind; each instance reads the adapter's current `data` at tap time,
        // not at bind time.
        surpriseListAdapter.listener = object : ItemClickAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Rapid repeat taps are dropped before any request or touch block happens.
                if (DeviceUtil.isDoubleClickDefault()) {
                    return
                }

                with(surpriseListAdapter.currentList[position] as RewardTarget) {
                    // A target lacking either id cannot be claimed, so the tap is ignored and the
                    // window stays touchable.
                    if (missionInstanceId == null || missionStage == null) {
                        LogUtil.logDebug(
                            TAG,
                            "targetRewardClick() : Position=${position}, RewardTarget=null"
                        )
                        return
                    } else {
                        // API 호출 중복 방어 처리
                        (context as MainActivity).window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                        LogUtil.logDebug(
                            TAG,
                            "targetRewardClick() : Position=${position}, missionInstanceId=${missionInstanceId}, missionStage=${missionStage}"
                        )

                        // The touch block set above stays in place until the animator or the
                        // fallback branch below clears it.
                        viewModel.getMissionReward(
                            missionInstanceId,
                            missionStage,
                            { amtInfo, respStatus ->
                                LogUtil.logDebug(
                                    TAG,
                                    "targetRewardClick() - getMissionReward() : respStatus=" + "${respStatus}"
                                )

                                // Status 200 stores the amount and removes the target. 7101 and
                                // 7102 also remove the target, but store no amount, so no dialog
                                // follows. Any other status only restores touch and keeps the
                                // target.
                                when (respStatus) {
                                    200 -> {

                                        this@MyActionSurpriseAdapter.rewardAmtInfo = amtInfo

                                        removeItem(view, position)

                                        // The item is already removed by this point, so an
                                        // analytics failure is only printed and does not undo the
                                        // claim.
                                        try {

                                            with(AnalyticsParams()) {
                                                put("MISSION_ID", missionId)
                                                put("MISSION_STAGE", missionStage ?: "")
                                                // `DAY_OF_WEEK` is 1 for Sunday through 7 for
                                                // Saturday.
                                                put("REWARD_DATE", Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
                                                put("REWARD_TIME", TimeUtil.getCurrentHour())
                                                put("USER_TOTAL_POINT", viewModel.retentionAmountText.value)
                                                // This is the tapped position before removal,
                                                // counted from 0.
                                                put("ORDER_IDX", position)
                                                AnalyticsTracker.getInstance(context).trackEvent("TAP_GIFT_GETBUTTON", this)
                                            }

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    7101,
                                    7102 -> {
                                        removeItem(view, position)
                                    }
                                    else -> {
                                        (context as MainActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                                    }
                                }
                            }
                        )
                    }
                }
            }

            /**
             * 리워드 수령 후 리스트 해당 아이템 제거
             */
            private fun removeItem(view: View, position: Int) {
                LogUtil.logDebug(
                    TAG,
                    "targetRewardClick() - removeItem() : position=${position}"
                )

                // Prevents a second tap on the same view while its removal animation runs.
                view.isClickable = false

                (context as MainActivity).window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                // Mutates the same list instance that was submitted to `surpriseListAdapter`, so
                // its count drops without a new submit. For example, with 3 targets and a tap at
                // position 1, two remain; `notifyItemRemoved(1)` animates the removal and
                // `notifyItemRangeChanged(1, 2)` rebinds the shifted items so their positions
                // refresh.
                this@MyActionSurpriseAdapter.data.rewardTargetList?.removeAt(position)

                surpriseListAdapter.notifyItemRemoved(position)
                surpriseListAdapter.notifyItemRangeChanged(position, surpriseListAdapter.itemCount)

                // Passes false to the fragment once the last target has been removed.
                dotListener.setFilterState("SURPRISE", hasRewardTargetList())
            }

            private fun hasRewardTargetList() = !(this@MyActionSurpriseAdapter.data.rewardTargetList.isNullOrEmpty())

        }
    }

    // 서프라이즈 미션 view holder
    inner class ViewHolder(
        val binding: SurpriseMissionBinding
    ) : RecyclerView.ViewHolder(binding.root)
    companion object {
        private const val TAG = "MyActionSurpriseAdapter"
        private const val DEFAULT_POSITION = 0
    }
}
