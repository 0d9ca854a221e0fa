package com.skt.jumpvr.adapter

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.PropertyDelegate

abstract class BindingViewHolder<E : Any, B : ViewDataBinding>(binding: B) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Nullable so subclasses must guard against a missing binding before use.
     */
    var binding: B? by PropertyDelegate(binding)
    var item: E? by PropertyDelegate(null)

    /**
     * Subclasses must call super so item holds the value currently bound.
     */
    @CallSuper
    open fun bindItem(item: E) {
        this.item = item
    }
}
