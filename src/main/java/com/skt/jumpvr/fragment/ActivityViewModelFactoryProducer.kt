/*
 * Supplies a ViewModelProvider.Factory on demand as a no-argument function, passing the held
 * fragment and a label string to b_2.e.
 */
package com.skt.jumpvr.fragment

import androidx.activity.b_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val thisActivityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        b_2.e(thisActivityViewModels, "requireActivity().defaultViewModelProviderFactory")
}
