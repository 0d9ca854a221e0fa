/*
 * Shows HomeSpacePost items in a RecyclerView, diffing list updates with
 * HomeSpacePostDiff.diffCallback and creating every row through HomeSpacePostViewHolderEnum.ITEM.
 * On bind, each HomeSpacePostViewHolder receives the adapter's lifecycle owner and Callback before
 * bindItem gets the item. The holder's attach and detach calls follow the row entering and leaving
 * the window. Recycle-related events are only logged, with the holder hash and post number.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.home.HomeSpacePost
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate

class HomeSpacePostListAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val callback: Callback?
) : ListAdapter<HomeSpacePost, RecyclerView.ViewHolder>(HomeSpacePostDiff.diffCallback) {
    private val inflater = LayoutInflater.from(context)
    /**
     * Read through WeakDelegate as a nullable LifecycleOwner, so the value handed to bindings may
     * be null.
     */
    private val owner by WeakDelegate<LifecycleOwner?>(lifecycleOwner)

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderCasted = holder as HomeSpacePostViewHolder<*>
        // Owner and callback are reassigned only when they differ, so rebinding an already set-up
        // holder leaves them as they are.
        if (holderCasted.binding?.lifecycleOwner != owner) {
            holder.binding?.setLifecycleOwner(owner)
        }
        if (holderCasted.callback != callback) {
            holderCasted.callback = callback
        }

        // The callback is set before bindItem, so the item's bind code already sees the current
        // Callback.
        holderCasted.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, and every row is built as the ITEM holder.
        return HomeSpacePostViewHolderEnum.ITEM.mkViewHolder(inflater, parent)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        val holderCasted = holder as HomeSpacePostViewHolder<*>
        val ret = super.onFailedToRecycleView(holderCasted)
        // Logs print the holder hash as eight hex digits and 0 for the post number when the holder
        // has no item yet; the return value of super is passed through unchanged.
        LogUtil.logInfoFormat(
            TAG,
            "onFailedToRecycleView:%08X:%d",
            holderCasted.hashCode(), holderCasted.item?.mbrPostNo ?: 0L)
        return ret
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val holderCasted = holder as HomeSpacePostViewHolder<*>
        super.onViewAttachedToWindow(holderCasted)
        LogUtil.logInfoFormat(
            TAG,
            "onViewAttachedToWindow:%08X:%d",
            holderCasted.hashCode(), holderCasted.item?.mbrPostNo ?: 0L)
        // attach runs after the superclass call, once the row is on screen.
        holder.attach()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val holderCasted = holder as HomeSpacePostViewHolder<*>
        super.onViewDetachedFromWindow(holderCasted)
        LogUtil.logInfoFormat(
            TAG,
            "onViewDetachedFromWindow:%08X:%d",
            holderCasted.hashCode(), holderCasted.item?.mbrPostNo ?: 0L
        )
        // detach is the counterpart of attach and runs after the superclass call when the row
        // leaves the window.
        holder.detach()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val holderCasted = holder as HomeSpacePostViewHolder<*>
        super.onViewRecycled(holderCasted)
        LogUtil.logInfoFormat(
            TAG,
            "onViewRecycled:%08X:%d",
            holderCasted.hashCode(), holderCasted.item?.mbrPostNo ?: 0L)
    }

    /**
     * Implemented by the screen to receive post selection and post change events together with the
     * row position.
     */
    interface Callback {
        fun onPostSelected(item: HomeSpacePost, position: Int)
        fun onPostChanged(item: HomeSpacePost, position: Int)
    }

    companion object {
        private const val TAG = "HomeSpacePostListAdapter"
    }
}
