/*
 * Lists stone products straight from the view model. The item count is the size of stnPrdList in
 * pointShopMain's current value, or zero while either is null.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.viewmodel.PointShopViewModel
import app.databinding.PointShopStoneProductBinding

class StoneProductAdapter2(private val viewModel: PointShopViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    inner class StoneProductViewHolder(val binding: PointShopStoneProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return viewModel.pointShopMain
            .value?.stnPrdList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val binding = PointShopStoneProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoneProductViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, p1: Int) {
        val binding = (viewHolder as StoneProductViewHolder).binding
        binding.setViewModel(viewModel)
        // Each row is given the view model and its position rather than a product, so the layout's
        // binding looks up its own product.
        binding.setPosition(p1)
        binding.executePendingBindings()
    }




}
