/*
 * View holder base that keeps its binding and the last bound item through WeakDelegate; the
 * binding must be non-null, and overrides of bindItem must call super.
 */
package com.skt.jumpvr.adapter

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.WeakDelegate

abstract class BindingViewHolder<E, B : ViewDataBinding>(binding: ViewDataBinding?) :
    RecyclerView.ViewHolder(binding!!.root) {

    @Suppress("UNCHECKED_CAST")
    var binding: B? by WeakDelegate(binding as B?)
    var item: E? by WeakDelegate(null)

    @CallSuper
    open fun bindItem(item: E) {
        this.item = item
    }
}
