/*
 * Lists coupon missions in a RecyclerView whose contents live in listDiffer, so callers submit
 * lists to listDiffer, not to the adapter. Each row shows the mission, its position, a
 * start-to-end date range and the click listener. context is captured in onCreateViewHolder and
 * later used by formatDate. viewCallbackListener must be assigned before the first bind.
 */
package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.action.CouponMission
import com.skt.jumpvr.util.LogUtil
import app.databinding.CouponMissionBinding
import java.text.SimpleDateFormat
import java.util.Date

class MissionCouponAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listDiffer = AsyncListDiffer<CouponMission>(this, MissionDiffCallback())
    lateinit var viewCallbackListener: MissionCallback
    private lateinit var context: Context

    interface MissionCallback {
        fun onMissionClick(view : View, missionData: CouponMission, position: Int)
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val simpleDateFormat = SimpleDateFormat(context.getString(R.string.mission_coupon_date))
        return simpleDateFormat.format(date)
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val missionHolder = holder as MissionViewHolder
        var missionData = listDiffer.currentList[position]
        missionHolder.binding.let {
            LogUtil.logError("h0", "[JUMPVRM-6725] data : $missionData")
            it.setCouponMission(missionData)
            it.setPosition(position)
            with(it.tvCouponDate) {
                // A null startDate or endDate prints the text null on that side, e.g. with only
                // endDate set the row shows "null ~ " followed by the end date.
                text = "${missionData.startDate?.toLong()?.let { it1 -> formatDate(it1) }} ~ ${missionData.endDate?.toLong()?.let { formatDate(it)}}"
            }
            // If viewCallbackListener was never assigned, this throws
            // UninitializedPropertyAccessException.
            it.setListener(viewCallbackListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding =
            DataBindingUtil.inflate<CouponMissionBinding>(
                LayoutInflater.from(context),
                R.layout.item_coupon_mission,
                parent,
                false
            )
        return MissionViewHolder(binding)
    }

    inner class MissionViewHolder(val binding: CouponMissionBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both checks use equals, so a mission whose fields changed is treated as one removal plus one
     * insertion, not as an in-place update.
     */
    class MissionDiffCallback : DiffUtil.ItemCallback<CouponMission>() {


        override fun areItemsTheSame(oldItem: CouponMission, newItem: CouponMission): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: CouponMission, newItem: CouponMission): Boolean =
            oldItem == newItem

    }
}
