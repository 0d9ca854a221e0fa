/*
 * Shows daily missions in a RecyclerView, binding each row to a DailyMission and to a click
 * callback owned by its view holder. updateItems swaps in a whole new list; onBindViewHolder fills
 * in progress, reward text and font, and widens the margins when the view model reports the avatar
 * ready. Tapping an ONGOING mission that has a direct link opens LinkCheckActivity with a jumpvr
 * URI and logs an analytics event. Tapping an ACHIEVED mission asks the view model for the reward;
 * on success it marks the mission REWARDED, updates the fragment's DAILY filter and plays a reward
 * motion scene. The context field is set only in onCreateViewHolder, so binding and clicks both
 * depend on a holder having been created first.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsParams
import app.databinding.DailyMissionItemBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.LinkCheckActivity
import com.skt.jumpvr.fragment.MyActionFragment
import com.skt.jumpvr.model.action.DailyMission
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.MyActionViewModel
import java.util.ArrayList
import java.util.Calendar
import font.TypefaceLoader

class MyActionDailyMissionListAdapter(
    private val viewModel: MyActionViewModel,
    private val dotListener: MyActionFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = MyActionDailyMissionListAdapter::class.java.simpleName

    val dailyMissionItems = ArrayList<DailyMission>()

    /**
     * lateinit: any read before the first onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Handed to each row's binding through setCallback; the position argument is the row index
     * stored at bind time, and it is logged as ORDER_IDX.
     */
    interface OnClickCallback {
        fun onClick(view: View, dailyMission: DailyMission, position: Int)
    }

    override fun getItemCount() = dailyMissionItems.size

    /**
     * Replaces the shown missions with items and redraws the list.
     */
    fun updateItems(items: ArrayList<DailyMission>) {
        dailyMissionItems.clear()
        dailyMissionItems.addAll(items)
        // Full redraw with no diffing, so every visible row is rebound, which also clears any
        // reward motion scene through loadLayoutDescription(0).
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for later use by the bind and click code, which read it instead of taking a context
        // from the holder's views.
        context = parent.context
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_daily_mission_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            val item = dailyMissionItems[position]

            binding.run {
                setMission(item)
                // The binding keeps the bind-time position; rows only get a fresh index when they
                // are rebound, for example after updateItems.
                this.setPosition(position)
                // targetVal and missionVal are forced non-null with !!, so a mission missing
                // either one throws NullPointerException during bind.
                viewTaskProgress.bindProgressBar(item.targetVal!!.toFloat(), item.missionVal!!.toFloat())

                // When rewardAmtInfo or its rewardAmt is null, null is passed as the format
                // argument instead of a formatted amount.
                tvIfCoinValue.text = context.getString(
                    R.string.myaction_customized_daily_mission_reward,
                    item.rewardAmtInfo?.rewardAmt?.let {
                        ViewUtil.formatWithPattern(it)
                    })
                tvIfCoinValue.isSelected = true
                // clears the motion scene left over from a previous reward animation
                mlTask.loadLayoutDescription(0)
                // The regular font is used only for ONGOING missions with an empty directLink,
                // which a tap does nothing for; ONGOING with a link, ACHIEVED and other statuses
                // get bold.
                tvDesc.typeface =
                    if (item.missionStatus == "ONGOING" && TextUtils.isEmpty(item.directLink)) {
                        TypefaceLoader.getFont(context, R.font.spoqa_regular)
                    } else {
                        TypefaceLoader.getFont(context, R.font.spoqa_bold)
                    }
                // Each holder passes its own callback, so reward animations and enabling changes
                // act on that holder's binding.
                setCallback(btnCallback)
            }

            // Margins change only in this branch, and nothing restores them, so a holder bound
            // while the avatar is ready keeps these margins for later binds.
            if (viewModel.isAvatarReady) {
                binding.run {
                    // Reassigning layoutParams makes the view request a new layout; the cast
                    // requires the parent to supply MarginLayoutParams.
                    clRoot.layoutParams = (clRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = DisplayUtil.dpToPx(context, 22)
                        marginEnd = DisplayUtil.dpToPx(context, 27)
                    }

                    tvDesc.layoutParams = (tvDesc.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = DisplayUtil.dpToPx(context, 32)
                        marginEnd = DisplayUtil.dpToPx(context, 24)
                    }

                    llBtn.layoutParams = (llBtn.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = DisplayUtil.dpToPx(context, 24)
                        marginEnd = DisplayUtil.dpToPx(context, 12)
                    }

                    viewTaskProgress.layoutParams = (viewTaskProgress.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginEnd = DisplayUtil.dpToPx(context, 0)
                    }
                }
            }

            // Applies mission, position and callback now rather than on the next frame, so the row
            // is measured with its real content.
            binding.executePendingBindings()
        }
    }

    /**
     * Declared inner so the callback can reach the adapter's context, viewModel and
     * dailyMissionItems.
     */
    inner class ViewHolder(
        val binding: DailyMissionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val btnCallback = object : OnClickCallback {
            override fun onClick(view: View, dailyMission: DailyMission, position: Int) {
                if (DeviceUtil.isDoubleClickDefault()) return

                // Only ONGOING and ACHIEVED do anything; any other status, such as REWARDED, falls
                // through silently.
                when (dailyMission.missionStatus) {
                    "ONGOING" -> {
                        // An ONGOING mission with a null or blank directLink does nothing when
                        // tapped.
                        if (!dailyMission.directLink.isNullOrBlank()) {
                            val intent = Intent()
                            intent.data =
                                Uri.parse("jumpvr://jumpvr_host?${dailyMission.directLink}")
                            // The explicit class sends the URI to LinkCheckActivity instead of
                            // relying on intent resolution.
                            intent.setClass(context, LinkCheckActivity::class.java)
                            LogUtil.logDebug(TAG, "goLandingLink(" + intent + ".data)")
                            context.startActivity(intent)

                            // Analytics runs after navigation has started, and any exception is
                            // printed and swallowed, so tracking failures never block the tap.
                            try {
                                AnalyticsTracker.getInstance(context).trackEvent(
                                    "TAP_DAILYMISSION_GOTOBUTTON",
                                    AnalyticsParams().apply {
                                        put(
                                            "MISSION_ID",
                                            dailyMission.missionId
                                        )
                                        // DAY_OF_WEEK is a weekday number from 1 for Sunday to 7
                                        // for Saturday, not a calendar date.
                                        put(
                                            "REWARD_DATE",
                                            Calendar.getInstance()
                                                .get(Calendar.DAY_OF_WEEK)
                                        )
                                        put(
                                            "REWARD_TIME",
                                            TimeUtil.getCurrentHour()
                                        )
                                        put(
                                            "USER_TOTAL_POINT",
                                            viewModel.retentionAmountText.value
                                        )
                                        put(
                                            "ORDER_IDX",
                                            position
                                        )
                                    }
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "ACHIEVED" -> {
                        // When missionInstanceId is null the tap does nothing and the view stays
                        // enabled.
                        dailyMission.missionInstanceId?.toInt()?.let {
                            // 중복 클릭 방지 처리
                            view.isEnabled = false

                            // The callback receives the reward info and a response status; the
                            // view stays disabled until one of the branches below handles it.
                            viewModel.getMissionReward(it, null) { rewardAmountInfo, respStatus ->
                                when (respStatus) {
                                    // For 7101 or 7102 the mission list is reloaded instead of
                                    // animating, and the view is not re-enabled here.
                                    7101, 7102 -> {
                                        LogUtil.logDebug(TAG, "OnClickCallback::onclick - ACHIEVED, respStatus : $respStatus")

                                        viewModel.getDailyMissionInfo()
                                    }
                                    else -> {
                                        // When rewardAmountInfo is null the mission keeps its
                                        // status and nothing animates, but the view is still
                                        // re-enabled below.
                                        rewardAmountInfo?.let {
                                            LogUtil.logDebug(TAG, "OnClickCallback::onclick - ACHIEVED, $rewardAmountInfo")

                                            // Set before the filter check, so this mission no
                                            // longer counts: with two ACHIEVED missions, claiming
                                            // one leaves the filter true, and claiming the last
                                            // turns it false.
                                            dailyMission.missionStatus = "REWARDED"

                                            dotListener.setFilterState(
                                                "DAILY",
                                                dailyMissionItems.any { it.missionStatus == "ACHIEVED" }
                                            )

                                            binding.run {
                                                // Swaps in the reward scene and starts it from
                                                // progress 0; the bind path later resets it with
                                                // loadLayoutDescription(0) when the row is rebound.
                                                mlTask.loadLayoutDescription(R.xml.daily_mission_reward_scene)
                                                mlTask.progress = 0F
                                                mlTask.transitionToEnd()
                                                mlTask.setTransitionListener(
                                                    MissionMotionListener(
                                                        this@MyActionDailyMissionListAdapter,
                                                        binding,
                                                        rewardAmountInfo
                                                    )
                                                )

                                                try {
                                                    // Sends the same parameter keys as the ONGOING
                                                    // event, under the GETBUTTON event name.
                                                    AnalyticsTracker.getInstance(context).trackEvent(
                                                        "TAP_DAILYMISSION_GETBUTTON",
                                                        AnalyticsParams().apply {
                                                            put(
                                                                "MISSION_ID",
                                                                dailyMission.missionId
                                                            )
                                                            put(
                                                                "REWARD_DATE",
                                                                Calendar.getInstance()
                                                                    .get(Calendar.DAY_OF_WEEK)
                                                            )
                                                            put(
                                                                "REWARD_TIME",
                                                                TimeUtil.getCurrentHour()
                                                            )
                                                            put(
                                                                "USER_TOTAL_POINT",
                                                                viewModel.retentionAmountText.value
                                                            )
                                                            put(
                                                                "ORDER_IDX",
                                                                position
                                                            )
                                                        }
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                        // Re-enables the view for every status other than 7101 and
                                        // 7102, whether or not reward info arrived.
                                        view.isEnabled = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
