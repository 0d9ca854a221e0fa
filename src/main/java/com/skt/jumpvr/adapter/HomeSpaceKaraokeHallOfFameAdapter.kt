/*
 * Shows karaoke hall-of-fame entries in a RecyclerView, with list diffing done by
 * HallOfFameDiffCallbacks.DIFF_CALLBACK. Every row is built from the ITEM entry of
 * HomeSpaceKaraokeHallOfFameViewHolderEnum. On each bind the adapter first hands the holder its
 * lifecycle owner and click callback, and only then passes the item to bindItem. The holder's
 * state is therefore in place before the item's data is drawn.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame

class HomeSpaceKaraokeHallOfFameAdapter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: HomeSpaceKaraokeHallOfFameCallback?
) : ListAdapter<HomeSpaceKaraokeHallOfFame, RecyclerView.ViewHolder>(HallOfFameDiffCallbacks.DIFF_CALLBACK) {
    /**
     * Only onItemClick is abstract; the position, long-click and detail hooks have empty default
     * bodies, so an implementer overrides just the ones it needs.
     */
    interface HomeSpaceKaraokeHallOfFameCallback {
        fun onItemClick(item: HomeSpaceKaraokeHallOfFame)
        fun onItemPositionClick(item: HomeSpaceKaraokeHallOfFame, position: Int) { }
        fun onItemPositionLongClick(item: HomeSpaceKaraokeHallOfFame, position: Int) { }
        fun onItemDetailClick(item: HomeSpaceKaraokeHallOfFame) { }
    }

    /**
     * Built once from the constructor context and reused for every holder this adapter creates.
     */
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so every row uses the same holder kind.
        return HomeSpaceKaraokeHallOfFameViewHolderEnum.ITEM.mkViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as HomeSpaceKaraokeHallOfFameViewHolder<*>
        // A recycled holder that already carries this owner is left alone; with a null binding,
        // the safe calls skip the assignment.
        if (vh.binding?.lifecycleOwner != lifecycleOwner) {
            vh.binding?.lifecycleOwner = lifecycleOwner
        }
        if (vh.callback != callback) {
            vh.callback = callback
        }
        vh.bindItem(getItem(position))
    }
}
