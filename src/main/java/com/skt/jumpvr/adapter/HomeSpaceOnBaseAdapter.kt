/*
 * Base view holder for HomeSpaceOn rows; subclasses share a callback property stored through
 * WeakDelegate, starting as null.
 */
package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import com.skt.jumpvr.model.home.HomeSpaceOn
import com.skt.jumpvr.util.WeakDelegate

abstract class HomeSpaceOnBaseAdapter<B : ViewDataBinding>(binding: ViewDataBinding) :
    BindingViewHolder<HomeSpaceOn, B>(binding) {

    var callback: HomeSpaceOnAdapter.HomeSpaceOnCallback? by WeakDelegate(null)
}
