/*
 * Keeps the song-selection pager in step with the tab bar: a selected tab moves the view pager to
 * the same index, and tab positions 0 and 1 are logged as the select and reserved pages.
 */
package com.skt.jumpvr.fragment.karaoke

import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.util.LogUtil

class TabSelectionListener(val fragment: KaraokeSelectSongFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab changes nothing; positions other than 0 and 1 still move the pager but match
        // no when branch.
        tab?.let {
            fragment.binding.viewPager.currentItem = tab.position
        }
        when (tab?.position) {
            0 -> {
                // select song
                LogUtil.logDebug("[KaraokeSelectSongFragment]", "[Tab][Selected] select song")
            }
            1 -> {
                // reserved song
                LogUtil.logDebug("[KaraokeSelectSongFragment]", "[Tab][Selected] reserved list")
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // nothing
    }
}
