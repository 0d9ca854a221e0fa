package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the factory for a fragment's view models, preferring the owner's factory and falling
 * back to the fragment's own.
 */
class DefaultViewModelFactoryLambda(
    val ownerProducer: () -> Any?,
    val thisViewModels: Fragment
) : () -> ViewModelProvider.Factory {

    // Uses the owner's own factory when it has one, otherwise the fragment's default factory
    override fun invoke(): ViewModelProvider.Factory {
        // A null owner or one without a default factory both fall through to the fragment's
        // factory.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
