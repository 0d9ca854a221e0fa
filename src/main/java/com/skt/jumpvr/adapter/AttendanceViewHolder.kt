/*
 * Holds the three views an attendance cell needs, looked up once per inflated cell. dayIndex
 * carries the view type (1 or 2) so binding can tell the last cell apart.
 */
package com.skt.jumpvr.adapter

import android.content.res.TypedArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.skt.jumpvr.R

class AttendanceViewHolder(
  view: View,
  val dayIndex: Int,
  normalImages: TypedArray,
  selectedImages: TypedArray
) :
    RecyclerView.ViewHolder(
      view
    ) {
    val dayText: TextView = view.findViewById(R.id.tv_day)!!
    val rewardText: TextView = view.findViewById(R.id.tv_attend_reward)!!
    val animationView: LottieAnimationView =
     view.findViewById(R.id.view_complete_lottie)!!
}
