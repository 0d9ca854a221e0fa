/*
 * Sealed base for view holders of HomeSpacePost rows. It adds a click listener stored through
 * WeakDelegate, which starts out null.
 */
package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import com.skt.jumpvr.model.home.HomeSpacePost
import com.skt.jumpvr.util.WeakDelegate

sealed class HomeSpacePostBaseAdapter<B : ViewDataBinding>(binding: B) :
    BindingViewHolder<HomeSpacePost, B>(binding) {

    var callback: HomeSpacePostAdapter.PostClickListener? by WeakDelegate<HomeSpacePostAdapter.PostClickListener?>(null)
}
