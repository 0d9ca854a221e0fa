package com.skt.jumpvr.fragment.karaoke

import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.assetpacks.d_2

class TabSelectionListener(val fragment: KaraokeSelectSongFragment) : TabLayout.d_2 {

    /**
     * Keeps the pager in step with the selected tab; e is used as the page index, 0 for song
     * select and 1 for the reserved list.
     */
    override fun b(tab: TabLayout.g_2?) {
        tab?.let {
            fragment.binding.viewPager.currentItem = tab.e
        }
        // Other indexes only move the pager and log nothing.
        when (tab?.e) {
            0 -> {
                // select song
                d_2.o("[KaraokeSelectSongFragment]", "[Tab][Selected] select song")
            }
            1 -> {
                // reserved song
                d_2.o("[KaraokeSelectSongFragment]", "[Tab][Selected] reserved list")
            }
        }
    }

    override fun a(tab: TabLayout.g_2?) {
        // nothing
    }

    override fun c(tab: TabLayout.g_2?) {
        // nothing
    }
}
