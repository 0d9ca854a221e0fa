/*
 * Gives grid cells whose item type is 1 a wider span and all other cells a span of one, looking
 * items up through the fragment's list adapter.
 */
package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.adapter.CostumeAdapter
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import com.skt.jumpvr.repository.MyRoomDataSourceFactory

class CostumeSpanSizeLookup(val costumeFragment: CostumeFragment)
    : GridLayoutManager.SpanSizeLookup() {

    public override fun getSpanSize(position: Int): Int {
        // A missing adapter or a null item falls back to a span of one.
        val adapter: RecyclerView.Adapter<*> = costumeFragment.binding.rvItemList.adapter
                ?: return 1
        val item: AvatarStoreAvatarItemList.AvatarItemList = (adapter as CostumeAdapter).getItemAt(position)
                ?: return 1
        return if (item.itemType == 1) MyRoomDataSourceFactory.pageSize / 6 else 1
    }
}
