/*
 * A RecyclerView adapter that shows at most one row, the daily-mission card, bound from
 * dailyMissionInfo once MyActionFragment has assigned it. onCreateViewHolder saves the parent's
 * context and the inflated binding in fields, and the reward and tip click handlers, the Html text
 * setup and boundBinding all read them later. onBindViewHolder fills the card and hands
 * missionList to a fresh MyActionDailyMissionListAdapter inside it. Alongside the list, a
 * CountDownTimer is held that setCountDownTime replaces and cancelCountDownTimer stops; callers
 * should cancel it when the screen goes away so the ticker does not outlive it.
 */
package com.skt.jumpvr.adapter

import analytics.AnalyticsParams
import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.dialog.MissionTipBottomSheetDialog
import com.skt.jumpvr.dialog.TipType
import com.skt.jumpvr.fragment.MyActionFragment
import com.skt.jumpvr.model.action.CurrentSetInfo
import com.skt.jumpvr.model.action.DailyMissionInfo
import com.skt.jumpvr.model.action.DailyMission
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.MyActionViewModel
import app.databinding.BaseDailyMissionBinding
import java.util.Calendar

class CountDownHolder(
    val viewModel: MyActionViewModel,
    private val dotListener: MyActionFragment

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Log tag used by cancelCountDownTimer.
     */
    val tag = CountDownHolder::class.java.simpleName

    /**
     * Taken from the parent in onCreateViewHolder, so the click handlers and bind code may only
     * run after a row has been created.
     */
    lateinit var context: Context

    lateinit var dailyMissionInfo: DailyMissionInfo
    lateinit var dailyMissionListAdapter: MyActionDailyMissionListAdapter
    lateinit var binding: BaseDailyMissionBinding
    /**
     * Stays uninitialized until the first setCountDownTime, which is why cancelCountDownTimer
     * checks isInitialized before cancelling.
     */
    lateinit var countDownTimer: CountDownTimer

    /**
     * Written to the reward button's isEnabled on an ACHIEVED click; with the default false that
     * click disables the button until the next bind turns it on again.
     */
    var buttonEnabled = false

    /** Set once loading the daily mission failed (MyActionFragment's error observer). */
    var isError = false
    var type = 1

    interface MissionActionListener {
        fun onTipClick()
        fun onRewardClick(view: View, currentSetInfo: CurrentSetInfo)
    }

    inner class DailyMissionViewHolder(val binding: BaseDailyMissionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Passed to each bound row as its listener; both handlers return early on a rapid repeat tap,
     * as judged by DeviceUtil.isDoubleClickDefault.
     */
    private val actionListener =
        object : MissionActionListener {
            override fun onTipClick() {
                if (DeviceUtil.isDoubleClickDefault()) {
                    return
                }

                // The tip sheet opens only when the loaded info carries tip data, and the context
                // is cast to MainActivity to reach its fragment manager.
                dailyMissionInfo.dailyTipInfo?.let {
                    MissionTipBottomSheetDialog(TipType.DAILY_TIP, it).show(
                        (context as MainActivity).supportFragmentManager,
                        "mission_tip_dialog"
                    )
                }
            }

            override fun onRewardClick(
                view: View,
                currentSetInfo: CurrentSetInfo
            ) {
                if (DeviceUtil.isDoubleClickDefault()) {
                    return
                }

                // Only the three listed status strings are handled, and REWARDED does nothing; any
                // other status, or null, also leaves the click with no effect.
                when (currentSetInfo.setStatus) {
                    "ONGOING" -> {
                        ToastManager.getInstance(context.applicationContext).showToastResource(R.string.my_action_set_not_complted_yet)
                    }
                    "ACHIEVED" -> {
                        // 일등상 등수 조회 명령(리워드 획득 명령)
                        val round = currentSetInfo.setNo?.toInt()
                        // A null or non-numeric setNo yields a null round, so neither the reward
                        // request nor the analytics event happens.
                        round?.let {
                            view.isEnabled = buttonEnabled
                            viewModel.getMissionSetReward(it)

                            // Analytics failures are caught and printed so they cannot undo a
                            // reward request that has already been sent.
                            try {
                                /*
                                * REWARD_CASE - 일일미션 몇번째회차 선물인지
                                * REWARD_DATE - 선물을 받은 요일
                                * REWARD_TIME - 선물을 받은 시간
                                * USER_TOTAL_POINT - 사용자의 총보유 포인트
                                * */
                                val analyticsTracker = AnalyticsTracker.getInstance(context)
                                analyticsTracker.trackEvent(
                                    "TAP_DAILYMISSION_SET_GETBUTTON", AnalyticsParams().apply {
                                        put("REWARD_CASE", round)
                                        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for
                                        // Saturday.
                                        put("REWARD_DATE", Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
                                        put("REWARD_TIME", TimeUtil.getCurrentHour())
                                        put("USER_TOTAL_POINT", viewModel.retentionAmountText.value)
                                    }
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "REWARDED" -> {

                    }
                }
            }
        }

    /** Seconds left until the daily missions reset; the ticker zeroes it when the time runs out. */
    var remainingSeconds = 0

    /** Restarts the countdown that tvLeftMinute shows, from the given number of seconds. */
    fun setCountDownTime(seconds: Int) {
        remainingSeconds = seconds
        cancelCountDownTimer()
        // The Long multiply keeps large inputs from overflowing Int; for example 90,000 s becomes
        // 90,000,000 ms. The earlier timer is cancelled first, so only one timer ticks at a time.
        countDownTimer = CountDownTickerTimer(this, seconds * 1000L).start()
    }

    /** The daily-mission row's binding once the list has laid the row out (below the screen it has none yet). */
    val boundBinding: BaseDailyMissionBinding?
        get() = if (::binding.isInitialized) binding else null

    /** Reloads the daily missions; the fragment's dailyMissionInfo observer rebinds the row. */
    fun refresh() = viewModel.getDailyMissionInfo()

    fun cancelCountDownTimer() {
        LogUtil.logDebug(tag, "CountDownTimer :: setTimerFinish()")
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }

    /**
     * Returns 0 until dailyMissionInfo is assigned, so onBindViewHolder is never reached while the
     * lateinit field is still empty.
     */
    override fun getItemCount(): Int = if (::dailyMissionInfo.isInitialized) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        val layoutInflater = LayoutInflater.from(parent.context)
        binding =
            BaseDailyMissionBinding.inflate(
                layoutInflater,
                parent,
                false
            )

        return DailyMissionViewHolder(binding)
    }

    override fun onBindViewHolder(
        viewholder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = viewholder as DailyMissionViewHolder

        // A new child adapter is made on every bind, so the inner mission list starts fresh each
        // time the card is rebound.
        dailyMissionInfo.let { dailyMissionInfo ->
            dailyMissionListAdapter = MyActionDailyMissionListAdapter(viewModel, dotListener)

            with(holder.binding) {
                currentSetInfo = dailyMissionInfo.currentSetInfo
                setTotalReward(dailyMissionInfo.dailyTotalRewardInfo)
                listener = actionListener
                tvTitle.text = Html.fromHtml(context.getString(R.string.my_action_daily_title), Html.FROM_HTML_MODE_LEGACY)
                tvDailyCompleteDesc2.text = Html.fromHtml(context.getString(R.string.my_action_daily_complete_desc_2), Html.FROM_HTML_MODE_LEGACY)

                // 버튼
                btnReward.text =
                    dailyMissionInfo.currentSetInfo?.setRewardAmtInfo?.setRewardAmt?.toInt()?.let {
                        // An ACHIEVED set uses the achieved string and every other status uses the
                        // plain one; each formats the amount with ViewUtil.formatWithPattern and
                        // adds the point title. If any link in the amount chain is null, the
                        // button text is empty.
                        if (dailyMissionInfo.currentSetInfo?.setStatus == "ACHIEVED") {
                            context.getString(
                                R.string.my_action_reward_achieved,
                                ViewUtil.formatWithPattern(it),
                                context.getString(R.string.my_point_title)
                            )
                        } else {
                            context.getString(
                                R.string.my_action_reward,
                                ViewUtil.formatWithPattern(it),
                                context.getString(R.string.my_point_title)
                            )
                        }
                    } ?: ""

                // Reset on every bind, which turns the button back on after an ACHIEVED click has
                // disabled it.
                btnReward.isSelected = true
                btnReward.isEnabled = true

                rvDailyMission.adapter = dailyMissionListAdapter

                // The cast requires missionList to really be an ArrayList at runtime; anything
                // else throws ClassCastException here.
                dailyMissionListAdapter.updateItems(dailyMissionInfo.missionList as ArrayList<DailyMission>)
            }
        }
    }
}
