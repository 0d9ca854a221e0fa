/*
 * Binds the view model's imageList without keeping a copy of it. Row count and view types are read
 * straight from that list: custom-image entries get the header layout, all others the item layout.
 * Both holder kinds receive the view model and their position as data-binding variables, so all
 * display logic lives in the layouts. Because nothing is copied, changes to imageList reach the
 * screen only after the adapter is notified.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.BR
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.MomentSettingViewModel
import app.databinding.MomentSettingBinding
import app.databinding.ProfileSettingMomentItemBinding

class MomentSettingAdapter(
    context: Context,
    private val viewModel: MomentSettingViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.imageList.size
    }


    // Custom image entries use the header layout (0), the rest the item layout (1).
    override fun getItemViewType(position: Int): Int {
        return if (!viewModel.imageList[position].isCustomImageType) 1 else 0
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (viewHolder is HeaderViewHolder) {
            // The position is bound as a plain index, so if rows move without a rebind, the layout
            // keeps using the old index.
            viewHolder.binding.setVariable(BR.viewModel, viewModel)
            viewHolder.binding.setVariable(BR.position, position)
            // executePendingBindings applies the variables immediately, so a recycled row does not
            // briefly show its previous values.
            viewHolder.binding.executePendingBindings()
        }
        if (viewHolder is ItemViewHolder) {
            viewHolder.binding.setVariable(BR.viewModel, viewModel)
            viewHolder.binding.setVariable(BR.position, position)
            viewHolder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 0 gets the item layout.
        if (viewType == 0) {
            val binding: MomentSettingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.profile_setting_moment_header_item,
                parent,
                false
            )
            return HeaderViewHolder(binding)
        }
        val binding: ProfileSettingMomentItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.profile_setting_moment_item,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    inner class HeaderViewHolder(var binding: MomentSettingBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class ItemViewHolder(var binding: ProfileSettingMomentItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
