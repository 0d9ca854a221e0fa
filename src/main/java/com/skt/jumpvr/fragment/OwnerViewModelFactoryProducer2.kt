/*
 * Chooses the ViewModel factory for the owner that ownerProducer returns: the owner's default
 * factory when it offers one, otherwise the fragment's own default factory.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OwnerViewModelFactoryProducer2(private val ownerProducer: ()-> Any, private val fragment: Fragment) : ()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer is called on every invoke, not at construction.
        val owner: Any = ownerProducer()
        // The fallback applies only when the owner lacks HasDefaultViewModelProviderFactory,
        // because that property is non-null.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)
            ?: fragment.defaultViewModelProviderFactory
    }

}
