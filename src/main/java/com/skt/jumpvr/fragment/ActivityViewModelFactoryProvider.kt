/*
 * Supplies the host activity's default ViewModel factory, so ViewModels are created as the
 * activity would create them.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
