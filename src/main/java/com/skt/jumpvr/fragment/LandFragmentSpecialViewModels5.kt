/*
 * Supplies a ViewModelStore by calling the owner producer and casting its result to
 * ViewModelStoreOwner; a null or non-owner result makes the cast throw.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LandFragmentSpecialViewModels5(private val ownerProducer: () -> Any?) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
