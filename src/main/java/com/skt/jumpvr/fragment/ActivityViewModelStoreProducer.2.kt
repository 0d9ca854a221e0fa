/*
 * Lazily returns the host activity's ViewModelStore, so view models kept there are shared with the
 * activity; requireActivity throws if detached.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () ->ViewModelStore{
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
