/*
 * Supplies two profile pages, moments then talks, to a ViewPager2. tabThemeIds gives each page's
 * tab title in the same order. Both fragments are built once with the adapter, and createFragment
 * returns those same instances.
 */
package com.skt.jumpvr.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.ProfileMomentFragment
import com.skt.jumpvr.fragment.ProfileTalkFragment

class ProfilePagerAdapter(activity: FragmentActivity, userIndex:Int, otherUser:Boolean) : FragmentStateAdapter(
    activity
) {

    val fragments:Array<Fragment> = arrayOf(
        ProfileMomentFragment.newInstance(userIndex,otherUser),
        ProfileTalkFragment.newInstance(userIndex,otherUser)
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    val tabThemeIds = arrayOf(R.string.profile_tab_moment, R.string.profile_tab_talk)
}
