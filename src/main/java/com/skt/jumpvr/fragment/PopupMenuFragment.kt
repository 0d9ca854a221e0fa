package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment

/**
 * A menu shown as a fragment over its parent; FragmentClickListener2's default kind (which nothing
 * constructs yet) closes it.
 */
class PopupMenuFragment : Fragment() {
    /** Removes this menu from the fragment manager that holds it. */
    fun close() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
