/*
 * Supplies a ViewModelStore on demand as a no-argument function, delegating to
 * ChunkedLogger.getActivityViewModelStore with the held fragment and a label string.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.text.ChunkedLogger

class ActivityViewModelStoreProducer(private val thisActivityViewModels: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ChunkedLogger.getActivityViewModelStore(
            thisActivityViewModels,
            "requireActivity().viewModelStore"
        )
}
