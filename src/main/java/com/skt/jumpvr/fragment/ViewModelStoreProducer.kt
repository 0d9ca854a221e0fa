/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, calling that producer again
 * on every invoke.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
