/*
 * Lists store avatar items through data binding, one row per item in the list given to setItems.
 * Each bind hands the row the shared listener and its item, then writes the price text itself from
 * either the discounted or the regular price.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.CostumeBuyDialog
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import com.skt.jumpvr.util.ViewUtil
import app.databinding.AvatarItemBinding

class AvatarStoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items : ArrayList<AvatarStoreAvatarItemList.AvatarItemList>? = null

    var listener: CostumeBuyDialog.ViewCallback? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hodler = holder as AvatarStoreViewHolder
        val itemData = items?.get(position)
        hodler.binding.callback = listener
        hodler.binding.avatarItem = itemData
        itemData?.let {
            // A positive dcPrice wins over price: dcPrice 800 with price 1000 shows 800, while
            // dcPrice 0 falls back to 1000.
            hodler.binding.tvItemPrice.text = ViewUtil.formatWithPattern(if(it.dcPrice > 0) it.dcPrice else it.price)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding : AvatarItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_costume_buy,parent,false)
        return AvatarStoreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // When items is set, the return inside let leaves the method with its size; only when
        // items is null does the return 0 in run execute.
        items?.let {
            return it.size
        }.run {
            return 0
        }
    }

    inner class AvatarStoreViewHolder(val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(targetList: ArrayList<AvatarStoreAvatarItemList.AvatarItemList>) {
        items = targetList
    }
}
