package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import com.skt.jumpvr.model.talk.TalkListItem

/**
 * 톡 목록 뷰 홀더
 * @param B 아이템 뷰의 Binding 타입
 */
abstract class TalkListViewHolder<B : ViewDataBinding>(binding: B) : BindingViewHolder<TalkListItem?, B>(binding)
