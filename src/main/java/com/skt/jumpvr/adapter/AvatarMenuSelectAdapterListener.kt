/*
 * Handles a tap on an avatar menu entry. Unless DeviceUtil.isDoubleClickDefault() returns true, it
 * stores the item as the adapter's selection, redraws every row, and reports the item with the
 * position given to the constructor.
 */
package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.util.DeviceUtil

class AvatarMenuSelectAdapterListener(private val adapter : AvatarMenuAdapter, private val position: Int) : AvatarMenuAdapter.OnMenuItemClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onMenuItemClick(item: AvatarItemMenu.MenuList) {
        if (DeviceUtil.isDoubleClickDefault())
            return

        adapter.selectedItem = item
        adapter.notifyDataSetChanged()
        adapter.onMenuSelected?.invoke(item, position)
    }
}
