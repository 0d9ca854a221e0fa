/*
 * Lists "hot" items with DiffUtil through HomeSpaceHotItemDiff.CALLBACK. It picks an ITEM or EMPTY
 * holder per row from the HomeSpaceHotItemViewHolderEnum factories. On bind, each holder gets the
 * shared lifecycle owner and click listener before bindItem runs.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.home.HomeSpaceHotItem
import com.skt.jumpvr.util.WeakDelegate

class HotItemAdapter constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    val listener: OnHotItemClickListener
) : ListAdapter<HomeSpaceHotItem, RecyclerView.ViewHolder>(HomeSpaceHotItemDiff.CALLBACK) {

    interface OnHotItemClickListener {
        fun onItemClick(item: HomeSpaceHotItem, position: Int)
    }

    val inflater = LayoutInflater.from(context)
    /**
     * Read through WeakDelegate, so this may be null when bound.
     */
    private val owner by WeakDelegate<LifecycleOwner?>(lifecycleOwner)

    override fun getItemViewType(position: Int): Int {
        // Elvis binds tighter than ">", so this is (storItemNo ?: 0) > 0. For example, 7 gives
        // ITEM, while null, 0 or -1 give EMPTY.
        return if (getItem(position)?.storItemNo ?: 0 > 0) {
            HomeSpaceHotItemViewHolderEnum.ITEM.viewType
        } else {
            HomeSpaceHotItemViewHolderEnum.EMPTY.viewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeSpaceHotBaseViewHolder<*>).apply {
            with(binding) {
                // Reassigns only when the owner differs, so rebinding a row doesn't reset its
                // binding's lifecycle owner.
                if (this?.lifecycleOwner != owner) {
                    this?.lifecycleOwner = owner
                }
            }

            if (this.callback != listener) {
                this.callback = listener
            }

            bindItem(getItem(position));
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than ITEM's falls back to the EMPTY factory.
        val fn: (LayoutInflater, ViewGroup) -> HomeSpaceHotBaseViewHolder<*> =
            (if (viewType == HomeSpaceHotItemViewHolderEnum.ITEM.viewType) {
                HomeSpaceHotItemViewHolderEnum.ITEM
            } else {
                HomeSpaceHotItemViewHolderEnum.EMPTY
            }).mkViewHolder

        return fn.invoke(inflater, parent)
    }
}
