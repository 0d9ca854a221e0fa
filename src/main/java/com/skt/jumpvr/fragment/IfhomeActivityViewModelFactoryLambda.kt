/*
 * Lazily returns the host activity's default ViewModel factory; requireActivity throws if the
 * fragment is detached when invoked.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class IfhomeActivityViewModelFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
