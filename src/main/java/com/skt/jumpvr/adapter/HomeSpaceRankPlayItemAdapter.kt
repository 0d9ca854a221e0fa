/*
 * A list adapter shows home space ranking rows mixed with separators: an item equal to
 * emptyHomeSpaceRankPlayItem() is drawn as a separator row. View types come from
 * HomeSpaceRankPlayItemViewHolderEnum. Before each item is bound, its holder receives the
 * lifecycle owner, the callback and the unit string.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.home.HomeSpaceRankPlayItem
import com.skt.jumpvr.model.home.emptyHomeSpaceRankPlayItem
import com.skt.jumpvr.util.WeakDelegate

class HomeSpaceRankPlayItemAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val callback: Callback
) : ListAdapter<HomeSpaceRankPlayItem, RecyclerView.ViewHolder>(HomeSpaceRankDiffCallback.diffCallback) {

    interface Callback {
        fun onClickProfile(item: HomeSpaceRankPlayItem, position: Int)
        fun onClick(item: HomeSpaceRankPlayItem, position: Int, type: Int, data: String?)
    }

    private val inflater = LayoutInflater.from(context)

    private val owner by WeakDelegate(lifecycleOwner)

    /**
     * The unit is copied to each holder's query only when that holder is bound, so a change
     * reaches only rows that are bound afterwards.
     */
    var unit : String = ""

    override fun getItemViewType(position: Int): Int {
        val holderType = if (getItem(position) == emptyHomeSpaceRankPlayItem()) {
            HomeSpaceRankPlayItemViewHolderEnum.SEP
        } else {
            HomeSpaceRankPlayItemViewHolderEnum.ITEM
        }
        return holderType.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This mapping takes 0 to mean ITEM. Every other number, including SEP's view type,
        // creates a separator holder.
        val holderType =
            if (viewType == 0) {
                HomeSpaceRankPlayItemViewHolderEnum.ITEM
            } else {
                HomeSpaceRankPlayItemViewHolderEnum.SEP
            }
        return holderType.mkViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeSpaceRankPlayItemListAdapter<*>).let {
            // The owner and callback are reassigned only when they differ, so rebinding an already
            // set up holder leaves them untouched.
            if (it.binding?.lifecycleOwner != owner)
                it.binding?.setLifecycleOwner(owner)

            if (it.callback != callback) it.callback = callback
            it.query = unit
            it.bindItem(getItem(position))
        }
    }
}
