/*
 * Shows avatar menu entries in a RecyclerView and highlights the one that matches the current
 * selection. setItems or setCurrentItem store the list and the selected entry. onBindViewHolder
 * compares each row with that entry and gives the row an AvatarMenuSelectAdapterListener built
 * from this adapter and the row's position. The setter of onMenuSelected is private, so callers
 * register it through setOnMenuSelected. Neither setter notifies RecyclerView, so the caller must
 * refresh the rows afterwards.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarMenuBinding
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.util.LogUtil

class AvatarMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnMenuItemClickListener {
        fun onMenuItemClick(item: AvatarItemMenu.MenuList)
    }

    companion object {
        val TAG = AvatarMenuAdapter::class.simpleName
    }

    var items: List<AvatarItemMenu.MenuList>? = mutableListOf()
    var onMenuSelected: ((AvatarItemMenu.MenuList, Int) -> Unit)? =
        null
        private set

    var selectedItem: AvatarItemMenu.MenuList? = null

    fun setCurrentItem(item: AvatarItemMenu.MenuList?) {
        LogUtil.logDebug(TAG, "setCurrentItem[$item]")
        selectedItem = item
    }

    fun setItems(
        items: ArrayList<AvatarItemMenu.MenuList>,
        currentItem: Int
    ) {
        this.items = items
        // currentItem must index into the new list. An out-of-range value throws after items has
        // already been replaced.
        this.selectedItem = items[currentItem]
    }

    fun setOnMenuSelected(listener: ((AvatarItemMenu.MenuList, Int) -> Unit)?) {
        onMenuSelected = listener
    }

    inner class AvatarMenuViewHolder(val binding: AvatarMenuBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun getItemCount(): Int {
        /**
         * A null list shows no rows.
         */
        return items?.size ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding =
            AvatarMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return AvatarMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates AvatarMenuViewHolder.
        val viewHolder = holder as AvatarMenuViewHolder
        val item = items?.get(position)
        viewHolder.binding.menuList = item
        viewHolder.binding.itemListener =
            AvatarMenuSelectAdapterListener(this, position)

        // A row is selected only when both itemMenuNo and itemMenuName match. For example, two
        // entries with number 3 but names "Hat" and "Cap" are not both highlighted.
        viewHolder.binding.isSelected =
            (item?.itemMenuNo == selectedItem?.itemMenuNo && item?.itemMenuName.equals(
                selectedItem?.itemMenuName
            ))

        // Applies the bindings now, so a recycled row is not drawn for a frame with the previous
        // row's values.
        viewHolder.binding.executePendingBindings()
    }


}
