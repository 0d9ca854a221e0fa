/*
 * Returns the host activity's ViewModelStore, so ViewModels fetched through it are shared by every
 * fragment of that activity.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
