/*
 * Base holder for home-space post rows. attach and detach set or clear the item view's
 * LifecycleOwner, and the property setter republishes each value through lifecycleOwnerLiveData so
 * subclasses can observe it.
 */
package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.skt.jumpvr.model.home.HomeSpacePost
import com.skt.jumpvr.util.WeakDelegate

abstract class HomeSpacePostViewHolder<B : ViewDataBinding>(binding: B) :
    BindingViewHolder<HomeSpacePost, B>(binding) {

    protected val lifecycleOwnerLiveData = MutableLiveData<LifecycleOwner?>()

    // 값이 바뀌면 LiveData 에도 같은 값을 전달
    private var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            lifecycleOwnerLiveData.value = value
        }

    var callback: HomeSpacePostListAdapter.Callback? by WeakDelegate(null)

    /**
     * findViewTreeLifecycleOwner searches this view and its ancestors and returns null when none
     * is set, so this is meaningful only once itemView is attached.
     */
    open fun attach() {
        lifecycleOwner = itemView.findViewTreeLifecycleOwner()
    }

    open fun detach() {
        lifecycleOwner = null
    }
}
