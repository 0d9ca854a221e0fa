/*
 * Shows the point products of PointShopViewModel, with the row count taken from pntPrdList in the
 * view model's pointShopMain value. Each row receives the whole view model and its position rather
 * than a product object. The adapter never calls a notify method itself, so list changes appear
 * only when a caller notifies it.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.PointShopViewModel
import app.databinding.PointShopProductBinding

class PointShopPointProductAdapter(val viewModel: PointShopViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // Zero rows when pointShopMain has no value or its list is null.
        return viewModel.pointShopMain.value?.pntPrdList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_pointshop_point_product, parent, false) as PointShopProductBinding
        return PointProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PointProductViewHolder
        with(holder.binding) {
            this.setViewModel(this@PointShopPointProductAdapter.viewModel)
            this.setCount(position)
            executePendingBindings()
        }
    }

    inner class PointProductViewHolder(val binding: PointShopProductBinding): RecyclerView.ViewHolder(binding.root)
}
