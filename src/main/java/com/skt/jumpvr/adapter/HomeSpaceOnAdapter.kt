/*
 * A ListAdapter for HomeSpaceOn items whose rows all come from the ITEM entry of
 * HomeSpaceOnViewHolderEnum. On every bind it makes sure the holder has this adapter's lifecycle
 * owner and callback, and only then asks the holder to bind the item. Diffing uses
 * HomeSpaceOnDiffUtil2.diffCallback.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.skt.jumpvr.model.home.HomeSpaceOn
import com.skt.jumpvr.util.WeakDelegate

class HomeSpaceOnAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val callback: HomeSpaceOnCallback,
) : ListAdapter<HomeSpaceOn, HomeSpaceOnBaseAdapter<*>>(HomeSpaceOnDiffUtil2.diffCallback) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The lifecycle owner is stored in a WeakDelegate and read back through `owner` on each bind.
     */
    private val ownerDelegate: WeakDelegate<LifecycleOwner> = WeakDelegate(lifecycleOwner)
    private val owner by ownerDelegate

    override fun onBindViewHolder(holder: HomeSpaceOnBaseAdapter<*>, position: Int) {
        // Recycled holders may belong to another owner or callback; each is set only when it
        // differs, which avoids redundant assignments on rebinding.
        if (holder.binding?.lifecycleOwner != owner) {
            holder.binding?.lifecycleOwner = owner
        }
        if (holder.callback != callback) {
            holder.callback = callback
        }
        holder.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSpaceOnBaseAdapter<*> {
        // viewType is ignored because this adapter has only one row type.
        val viewHolderEnum = HomeSpaceOnViewHolderEnum.ITEM
        return viewHolderEnum.mkViewHolder(inflater, parent)
    }

    /**
     * Each action receives the item and the row position it was clicked at.
     */
    interface HomeSpaceOnCallback {
        fun onClick(item: HomeSpaceOn, position: Int)
        fun onClickProfile(item: HomeSpaceOn, position: Int)
        fun onClickGo(item: HomeSpaceOn, position: Int)
    }
}
