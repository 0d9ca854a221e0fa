/*
 * A binding view holder base for HomeSpaceTodaySpace items, declaring a Callback for entering a
 * chosen space or the space hall. Its nullable callback property is kept through WeakDelegate and
 * starts as null.
 */
package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import com.skt.jumpvr.model.home.HomeSpaceTodaySpace
import com.skt.jumpvr.util.WeakDelegate

abstract class HomeSpaceTodaySpaceListAdapter<B : ViewDataBinding>(binding: B)
    : BindingViewHolder<HomeSpaceTodaySpace, B>(binding) {
    interface Callback {
        fun enterSelectedSpace(item: HomeSpaceTodaySpace)

        fun enterSpaceHall()
    }

    var callback: HomeSpaceTodayAdapter.SpaceCallback? by WeakDelegate(null)
}
