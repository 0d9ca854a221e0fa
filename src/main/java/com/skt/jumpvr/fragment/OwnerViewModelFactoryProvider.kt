/*
 * Uses the produced owner's default ViewModel factory when the owner provides one. Otherwise,
 * including when the producer returns null, it falls back to the fragment's own default factory.
 * The owner is produced again on every call.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OwnerViewModelFactoryProvider(private val ownerProducer: () -> Any?, private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerProducer() as? HasDefaultViewModelProviderFactory
    return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
