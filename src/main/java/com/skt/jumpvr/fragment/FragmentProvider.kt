/*
 * Wraps one fragment as a producer that returns that same instance on every call.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
