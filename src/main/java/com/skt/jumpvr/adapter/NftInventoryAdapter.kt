/*
 * Shows NFT inventory items as rows bound through data binding. setItems copies the given list
 * into the adapter's own list and redraws every row, and each bind passes the activity's listener,
 * the row position and its item.
 */
package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.NftInventoryActivity
import com.skt.jumpvr.model.ntfinventory.NftInventoryItem
import app.databinding.NftInventoryItemBinding

/**
 * NTF 인벤토리 목록
 */
class NftInventoryAdapter(private val callback : NftInventoryActivity.ItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    private val items : MutableList<NftInventoryItem> = mutableListOf()

    inner class NftInventoryViewHolder(val binding : NftInventoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemList : List<NftInventoryItem>) {
        // Clearing and refilling keeps one owned list, so later changes to itemList do not show
        // until setItems runs again.
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as NftInventoryViewHolder
        holder.binding.category = callback
        holder.binding.setPosition(position)
        holder.binding.item = items[position]
        // Applies the bound values right away instead of on the next frame, so the row is measured
        // with its new content.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NftInventoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_nft_inventory,parent,false))
    }
}
