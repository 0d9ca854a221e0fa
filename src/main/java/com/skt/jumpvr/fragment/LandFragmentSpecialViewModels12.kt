/*
 * Supplies a ViewModelProvider.Factory: the owner's default factory when the producer's result
 * implements HasDefaultViewModelProviderFactory, otherwise the wrapped fragment's default factory.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class LandFragmentSpecialViewModels12(
    private val ownerProducer: () -> Any?,
    private val thisViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // as? yields null for a null or non-implementing owner, so the elvis falls back instead of
        // throwing.
        return (ownerProducer.invoke() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
