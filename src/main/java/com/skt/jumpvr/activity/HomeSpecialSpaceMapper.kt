/*
 * Supplies a pager with exactly two pages taken by position from fragments, which must therefore
 * hold at least two entries.
 */
package com.skt.jumpvr.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeSpecialSpaceMapper(
    val fragments: List<Fragment>,
    activity: FragmentActivity,
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = fragments[position]
}
