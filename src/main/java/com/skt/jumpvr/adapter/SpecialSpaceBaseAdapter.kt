/*
 * A sealed base for view holders of HomeSpaceSpecialSpace items that carries an action listener,
 * stored through WeakDelegate and starting as null.
 */
package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import com.skt.jumpvr.model.home.HomeSpaceSpecialSpace
import com.skt.jumpvr.util.WeakDelegate

sealed class SpecialSpaceBaseAdapter<B: ViewDataBinding>(binding: B)
    : BindingViewHolder<HomeSpaceSpecialSpace, B>(binding) {

    val callbackDelegate: WeakDelegate<HomeSpecialSpaceAdapter.HomeSpecialSpaceActionListener?> = WeakDelegate(null)
    var callback by callbackDelegate
}
