package com.skt.jumpvr.fragment

import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.skt.jumpvr.adapter.ProfilePagerAdapter

/**
 * Names the profile's moment and talk tabs with the pager adapter's title strings (tabThemeIds,
 * one per page).
 */
class ProfileTabConfigurator(
    val inflater: LayoutInflater,
    val fragment: ProfileFragmentV2,
    val adapter: ProfilePagerAdapter,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = inflater.context.getString(adapter.tabThemeIds[position])
    }
}
