/*
 * Returns the produced owner's ViewModelStore. The hard cast throws if the producer gives null or
 * a non-owner.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider2(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
