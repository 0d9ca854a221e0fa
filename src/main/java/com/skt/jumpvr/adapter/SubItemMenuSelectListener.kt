/*
 * Handles a sub-item click: it records the selection, redraws every row, then reports the item and
 * position.
 */
package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.util.DeviceUtil

class SubItemMenuSelectListener(
    owner: SubItemMenuAdapter,
    position: Int
) :
    SubItemMenuAdapter.OnItemClickListener {

    val owner = owner
    val position = position

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(item: AvatarItemMenu.SubItemMenuList?) {
        // When DeviceUtil.isDoubleClickDefault() returns true, the click is dropped with no state
        // change.
        if(DeviceUtil.isDoubleClickDefault()){
            return
        }
        owner.apply {
            setCurrentSubItem(item)
            // Redraws every row so the previous selection loses its highlight.
            notifyDataSetChanged()
        }
        // Runs after the selection is updated, with the position captured at creation.
        owner.itemClickListener?.invoke(
            item,
            position
        )
    }
}
