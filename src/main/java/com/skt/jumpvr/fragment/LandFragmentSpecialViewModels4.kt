/*
 * Wraps a fragment as a no-argument function that returns that same fragment on each call.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment

class LandFragmentSpecialViewModels4(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
