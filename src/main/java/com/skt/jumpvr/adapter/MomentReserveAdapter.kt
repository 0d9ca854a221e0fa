/*
 * Lists the reserved meetups of one Moment. The row count comes from its reserveMeetupList and is
 * zero when moment or that list is null. Every row receives the whole moment, the view model, its
 * own index for the time color and the shared selectedIndex. Setting moment or selectedIndex does
 * not refresh any row by itself.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel
import app.databinding.ProfileMomentReserveMeetupItemBinding

class MomentReserveAdapter(private val viewModel : MomentFragmentViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var moment: Moment? = null
    var selectedIndex: Int = 0

    override fun getItemCount(): Int {
        return moment?.reserveMeetupList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ProfileMomentReserveMeetupItemBinding>(LayoutInflater.from(parent.context), R.layout.profile_moment_reserve_meetup_item, parent, false)
        return ReserveViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Holders of any other type are left unbound.
        if (viewHolder is ReserveViewHolder) {
            viewHolder.binding.viewModel = viewModel
            viewHolder.binding.setTimeColor(i)
            viewHolder.binding.statusColor = selectedIndex
            viewHolder.binding.moment = moment
            // Executing now applies the new values at once, so a recycled row does not wait for
            // the next frame to change.
            viewHolder.binding.executePendingBindings()
        }
    }

    inner class ReserveViewHolder(val binding: ProfileMomentReserveMeetupItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
