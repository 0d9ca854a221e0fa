/*
 * On each invoke, asks ownerProducer for its ViewModelStoreOwner and returns that owner's
 * ViewModelStore.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer2(private val ownerProducer: ()-> ViewModelStoreOwner) : ()->ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
