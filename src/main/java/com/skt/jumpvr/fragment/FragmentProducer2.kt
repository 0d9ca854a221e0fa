/*
 * Serves as a () -> Fragment producer that returns the same fragment instance on every call.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment

class FragmentProducer2(private val fragment: Fragment): ()-> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
