package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend
import com.skt.jumpvr.util.WeakDelegate

/**
 * 홈공간 앨범 어댑터의 공통 기능 정의
 *
 * @param B ViewDataBinding
 *
 * @property callback  (HomeSpaceSpecialFriendListAdapter.Callback?) 이벤트 처리를 위한 콜백 홀더
 */
abstract class BaseHomeSpaceAdapter<B : ViewDataBinding>(binding: B?) :
    BindingViewHolder<HomeSpaceSpecialFriend, B>(binding) {

    /**
     * Held weakly, so the holder does not keep the callback's owner alive; it reads null once that
     * owner is collected.
     */
    var callback: HomeSpaceSpecialFriendAdapter.HomeSpaceSpecialFriendListener? by WeakDelegate(null)

}
