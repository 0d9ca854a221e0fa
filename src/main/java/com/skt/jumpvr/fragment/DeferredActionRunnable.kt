package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.AvatarMyItemManager

/**
 * Posted after the costume colour view switched: kind 4 scrolls the colour grid, any other kind
 * the colour list, to the swatch of the worn item in the adapter's category.
 */
class DeferredActionRunnable(private val fragment: CostumeFragment, private val kind: Int) : Runnable {
    override fun run() {
        val adapter = if (kind == 4) fragment.colorGridAdapter else fragment.colorListAdapter
        val list = if (kind == 4) fragment.binding.rvColor else fragment.binding.rvColorList
        val key = adapter.selectedCategoryKey
        val worn = AvatarMyItemManager.getInstance().lastStack.data.firstOrNull { it.categoryKey == key } ?: return
        val index = adapter.colorCodes?.indexOfFirst {
            AvatarMyItemManager.getInstance().isMyItem(key, it.replace("#", ""), worn.getStorItemNo())
        } ?: -1
        if (index >= 0) list.scrollToPosition(index)
    }
}
