package com.skt.jumpvr.adapter

import androidx.lifecycle.LifecycleOwner
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.util.WeakDelegate
import app.databinding.MeetupListItemBinding

/**
 * Row holder for MainListModel entries over a meetup item binding. It carries the lifecycle owner
 * and a divider flag, and keeps the callback only through WeakDelegate in callbackWeak, not as a
 * plain field.
 */
class MainPagingViewAdapter(
    binding: MeetupListItemBinding?,
    val lifecycleOwner: LifecycleOwner,
    callback: MainPagingListAdapter.MainPagingAdapterCallback,
    val showDivider: Boolean

) : BindingViewHolder<MainListModel, MeetupListItemBinding>(binding) {

    var callbackWeak: MainPagingListAdapter.MainPagingAdapterCallback? by WeakDelegate(callback)

}
