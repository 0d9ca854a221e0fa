/*
 * Base data-binding holder for HomeSpaceOn rows that also keeps a HomeSpaceCallback, stored
 * through WeakDelegate, for subclasses to read while binding.
 */
package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import com.skt.jumpvr.model.home.HomeSpaceOn
import com.skt.jumpvr.util.WeakDelegate

abstract class HomeSpaceOnBindingViewHolder<B: ViewDataBinding>(b: B) : BindingViewHolder<HomeSpaceOn, B>(
    b
)
{
    var callback : HomeSpaceAdapter.HomeSpaceCallback? by WeakDelegate(null)
}
