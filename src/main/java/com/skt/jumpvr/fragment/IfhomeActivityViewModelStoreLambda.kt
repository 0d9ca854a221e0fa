/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels are shared at activity
 * scope; throws if detached.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class IfhomeActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
