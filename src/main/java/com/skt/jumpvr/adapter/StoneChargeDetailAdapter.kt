/*
 * An adapter lists stone charge details read straight from the view model. Both the row count and
 * each bound item come from getStoneInfoDetails() at the moment of the call, and a null list
 * counts as zero rows.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.PointShopViewModel
import app.databinding.StoneInfoBinding

class StoneChargeDetailAdapter(private val viewModel: PointShopViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.getStoneInfoDetails()?.size?:0
    }

    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
        (p0 as StoneChargeViewHolder).let {
            it.binding.apply {
                // The list is indexed again at bind time by position, so it must not change size
                // unless the adapter is notified. executePendingBindings applies the new item at
                // once, not on the next frame.
                setStoneInfo(viewModel.getStoneInfoDetails()?.get(p1))
            }.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return StoneChargeViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(p0.context),
                R.layout.item_pointshop_stone_charge,
                p0,
                false
            )
        )
    }

    inner class StoneChargeViewHolder(val binding: StoneInfoBinding): RecyclerView.ViewHolder(binding.root)
}
