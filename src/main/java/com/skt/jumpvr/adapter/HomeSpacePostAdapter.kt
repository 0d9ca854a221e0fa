/*
 * Post list adapter that diffs entries by post number and builds one holder kind for every row;
 * before each bind it hands the holder the lifecycle owner and click callback, then binds the
 * item.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.skt.jumpvr.model.home.HomeSpacePost
import com.skt.jumpvr.util.WeakDelegate

class HomeSpacePostAdapter constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val callback: PostClickListener?
) : ListAdapter<HomeSpacePost, HomeSpacePostBaseAdapter<*>>(HomeSpacePostDiffUtil.DIFF_CALLBACK) {

    private val inflater = LayoutInflater.from(context)
    private val owner: LifecycleOwner? by WeakDelegate(lifecycleOwner)

    override fun onBindViewHolder(holder: HomeSpacePostBaseAdapter<*>, position: Int) {
        // Owner and callback are reassigned only when they differ from what the recycled holder
        // already holds.
        if (holder.binding?.lifecycleOwner != owner) {
            holder.binding?.lifecycleOwner = owner
        }

        if (holder.callback != callback) {
            holder.callback = this.callback
        }

        holder.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSpacePostBaseAdapter<*> {
        // viewType is ignored, so every row gets the ITEM holder.
        return HomeSpaceTodayShortFormViewHolderEnum.ITEM.mkViewHolder(inflater, parent)
    }

    interface PostClickListener {
        fun onPostClick(home: HomeSpacePost, position: Int)
    }
}
