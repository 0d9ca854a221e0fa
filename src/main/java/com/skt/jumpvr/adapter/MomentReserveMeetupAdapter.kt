/*
 * Lists meetup settings from MomentReserveMeetupSettingViewModel, taking the row count from
 * meetupList and binding every row to the shared view model plus the row's position rather than to
 * a per-row item.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.viewmodel.MomentReserveMeetupSettingViewModel
import app.databinding.MomentReserveMeetupSettingBinding

/**
 * MomentReserveMeetupSetting Adapter
 *
 */
class MomentReserveMeetupAdapter(
    private val viewModel: MomentReserveMeetupSettingViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There are zero rows while meetupList holds no value.
     */
    override fun getItemCount(): Int {
        return viewModel.meetupList.value?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // Inflates the row layout by its resource id, and the result is then cast to
        // MomentReserveMeetupSettingBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            2131559106,
            parent,
            false
        )
        return MomentReserveViewHolder(binding as MomentReserveMeetupSettingBinding)
    }

    /**
     * A single view type, so every row shares one holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        val viewHolderCasted = viewHolder as? MomentReserveViewHolder
        viewHolderCasted?.let {
            // variable ids of the generated binding: view model, then position
            it.binding.setVariable(650, viewModel)
            it.binding.setVariable(438, position)
            // Applies the variables at once so the row shows its new position before it is laid
            // out.
            it.binding.executePendingBindings()
        }
    }

    /**
     * ViewHolder
     */
    inner class MomentReserveViewHolder(val binding: MomentReserveMeetupSettingBinding): RecyclerView.ViewHolder(binding.root)
}
