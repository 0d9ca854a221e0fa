/*
 * Sealed base for home-space ranking play view holders built on BindingViewHolder. It adds a click
 * and video callback interface, a callback property stored through WeakDelegate, and a query
 * string that starts empty.
 */
package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import com.skt.jumpvr.model.home.HomeSpaceRankPlayItem
import com.skt.jumpvr.util.WeakDelegate

/**
 * 홈 > 스페이스 랭킹 플레이 리스트 아답터 base
 */
sealed class HomeSpaceRankPlayItemListAdapter<B : ViewDataBinding>(binding:ViewDataBinding?) : BindingViewHolder<HomeSpaceRankPlayItem, B>(binding) {

    interface Callback {
        fun onClickGoDetail(item: HomeSpaceRankPlayItem)
        fun onLoadInstantVideo(item: HomeSpaceRankPlayItem)
    }

    private val callbackRef = WeakDelegate<HomeSpaceRankPlayItemAdapter.Callback?>(null)
    var callback: HomeSpaceRankPlayItemAdapter.Callback? by callbackRef

    var query = ""

}
