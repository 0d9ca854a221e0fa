/*
 * Shows a fixed seven-day attendance strip. Each cell's state (already attended, today, not yet)
 * comes from comparing its day number with maxStageDays, and that state picks the text colours and
 * the Lottie animation. The six earlier days share one layout and the last day uses a second one.
 * The view type doubles as the holder's dayIndex, so dayIndex 2 marks the final cell in
 * onBindViewHolder. Two drawable arrays are loaded on the first onCreateViewHolder and handed to
 * every holder.
 */
package com.skt.jumpvr.adapter

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.action.AttendanceData
import com.skt.jumpvr.util.LogUtil

class AttendanceAdapter(val attendanceData: AttendanceData) :
    RecyclerView.Adapter<AttendanceViewHolder>() {
    /**
     * Loaded lazily in onCreateViewHolder from the parent's resources and then reused for every
     * holder created afterwards.
     */
    lateinit var norImages: TypedArray
    lateinit var selImages: TypedArray
    val tag = AttendanceAdapter::class.java.simpleName

    override fun getItemViewType(position: Int): Int {
        // Positions 0–5 get type 1 and position 6 gets type 2; the type reaches the holder as
        // dayIndex.
        return if (position < 6) 1 else 2
    }

    override fun getItemCount(): Int {
        // Always seven cells, whatever attendList holds, so a non-null attendList needs at least
        // seven entries for get(position).
        return 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceViewHolder {
        if (!::norImages.isInitialized || !::selImages.isInitialized) {
            norImages = parent.context.resources.obtainTypedArray(R.array.iv_nor_day_array)
            selImages = parent.context.resources.obtainTypedArray(R.array.iv_sel_day_array)
        }
        val view = LayoutInflater.from(parent.context).inflate(
            if (viewType == 2) R.layout.attendance_cell2 else R.layout.attendance_cell,
            parent, false
        )
        return AttendanceViewHolder(view, viewType, norImages, selImages)
    }

    override fun onBindViewHolder(holder: AttendanceViewHolder, position: Int) {
        val state: String
        val maxDays = attendanceData.maxStageDays
        if (maxDays != null) {
            val currentDay = position + 1
            // Example: maxDays 3 gives days 1–2 afterAttend, day 3 attending and days 4–7
            // beforeAttend.
            state = if (maxDays > currentDay) {
                "afterAttend"
            } else if (maxDays == currentDay) {
                "attending"
            } else {
                "beforeAttend"
            }
        } else {
            LogUtil.logDebug(tag, "maxStageDays is null")
            // Without maxStageDays every cell is drawn as attended.
            state = "afterAttend"
        }
        val attendDatum = attendanceData.attendList?.get(position)
        // The animation shows on the last cell, on attended days, and on any cell whose attendDays
        // is 2.
        holder.animationView.visibility = if (holder.dayIndex == 2
            || state == "afterAttend" || attendDatum?.attendDays == 2
        ) View.VISIBLE else View.GONE

        if (state == "attending") {
            if (holder.dayIndex == 2) {
                holder.animationView.setAnimation("day_07_foc.json")
            }
        } else if (state == "beforeAttend") {
            holder.dayText.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.color_66ffffff)
            )
            holder.rewardText.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.attend_reward_dim)
            )
            if (holder.dayIndex == 2) {
                holder.animationView.setAnimation("day_07_nor_loop.json")
                // A repeat count of -1 makes Lottie loop forever.
                holder.animationView.repeatCount = -1
                holder.animationView.playAnimation()
            } else {
                attendDatum?.attendDays?.let {
                    if (it == 2) {
                        holder.animationView.setAnimation("day_02_nor.json")
                        holder.animationView.repeatCount = -1
                        holder.animationView.playAnimation()
                    }
                }
            }
        } else {
            if (holder.dayIndex != 2) {
                ContextCompat.getColor(holder.itemView.context, R.color.color_ffffffff).apply {
                    holder.dayText.setTextColor(this)
                    holder.rewardText.setTextColor(this)
                }
                // Jumps the animation to its final frame instead of playing it.
                holder.animationView.progress = 1.0f
            }
        }
        if (attendDatum != null) {
            holder.dayText.text =
                holder.itemView.context.getString(R.string.days, attendDatum.attendDays)
        }
        if (attendDatum != null) {
            attendDatum.rewardAmtInfo?.rewardAmt?.let {
                holder.rewardText.text = holder.itemView.context.getString(
                    R.string.reward_unit, it.toInt()
                )
            }
        }
    }
}
