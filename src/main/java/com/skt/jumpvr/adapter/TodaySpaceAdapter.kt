/*
 * Fixed list of spaces, each row bound through a data binding with the item, whether it is the
 * user's own, two click handlers and formatted visit counts; clicks go to onItemClick.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.TodaySpaceData
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.TimeUtil
import app.databinding.ItemTodaySpaceVisitedIfhomeBinding

class TodaySpaceAdapter(
    private val list: List<TodaySpaceData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives an action code and the clicked row's position paired with its item; clicks do
     * nothing while it is null.
     */
    var onItemClick: ((Int,Pair<Int,TodaySpaceData>)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemTodaySpaceVisitedIfhomeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_today_space_visited_ifhome,
                parent,
                false
            )
        return TodaySpaceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TodaySpaceViewHolder is created here, so the cast holds.
        holder as TodaySpaceViewHolder
        val data = list[position]
        holder.binding.item = data
        // getInstance's result is dropped by let; the row counts as mine only when userIdx equals
        // myUserIndex.
        holder.binding.isMine = data.userIdx == UserRepository.getInstance(holder.binding.root.context).let { UserRepository.myUserIndex }

        holder.binding.adapterItem.setOnClickListener {
            // position and data are captured at bind time; this adapter offers no way to change
            // the list afterwards.
            onItemClick?.invoke(ACTION_TODAY_SPACE_ENTER, Pair(position, data))
        }

        holder.binding.spaceFavorite.setOnClickListener {
            onItemClick?.invoke(ACTION_TODAY_SPACE_DIMMED_HEART, Pair(position, data))
        }

        // A null count shows as 0.
        holder.binding.visitToday.text = TimeUtil.formatCount(data.todayVisitCnt?.toInt() ?: 0)
        holder.binding.visitTotal.text = TimeUtil.formatCount(data.totalVisitCnt?.toInt() ?: 0)
    }


    override fun getItemCount(): Int {
        // Count follows the list passed in at construction.
        return list.size
    }

    inner class TodaySpaceViewHolder(val binding: ItemTodaySpaceVisitedIfhomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /** Action codes are the ids of the clicked views, as for the other row click listeners. */
        val ACTION_TODAY_SPACE_ENTER = R.id.todaySpaceInfoLayout
        val ACTION_TODAY_SPACE_DIMMED_HEART = R.id.spaceFavorite
    }

}
