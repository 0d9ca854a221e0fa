/*
 * Hot item holder base adding a click listener held through WeakDelegate and a selected position
 * that stays -1 until set.
 */
package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import com.skt.jumpvr.model.home.HomeSpaceHotItem
import com.skt.jumpvr.util.WeakDelegate

abstract class HomeSpaceHotBaseViewHolder<B : ViewDataBinding>(binding: B) :
    BindingViewHolder<HomeSpaceHotItem, B>(binding) {

    var callback: HotItemAdapter.OnHotItemClickListener? by WeakDelegate(null)
    var selectedPosition: Int = -1
}
