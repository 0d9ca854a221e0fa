/*
 * Callback that, once told the deeplink view is hidden, replays a click on the stored item after
 * 200 ms on the main thread.
 */
package com.skt.jumpvr.fragment

import android.os.Handler
import android.os.Looper

import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList

internal class ProcessDeeplinkHideCallback(private val fragment: CostumeFragment, private val item: AvatarItemList) : (Boolean) -> Unit {
    override fun invoke(isHide: Boolean) {
        if (isHide) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                fragment.itemClickListener.onItemClick(item)
                // Observation of preventTouch stops only after the replayed click has run; a false
                // input does nothing.
                fragment.viewModel.preventTouch.removeObservers(fragment.viewLifecycleOwner)
            }, 200)
        }
    }
}
