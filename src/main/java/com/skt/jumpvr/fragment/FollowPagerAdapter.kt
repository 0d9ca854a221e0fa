/*
 * Feeds a ViewPager2 from a given list of fragments, returning the entry at each position; the
 * page count is fixed at two.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FollowPagerAdapter(followFragments : List<Fragment>, fragment: Fragment) : FragmentStateAdapter(fragment) {

    val fragments : List<Fragment> = followFragments

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return 2
    }
}
