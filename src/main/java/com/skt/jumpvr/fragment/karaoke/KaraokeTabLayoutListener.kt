/*
 * Moves the TabLayout's selection as the pager's page changes, inheriting everything.
 */
package com.skt.jumpvr.fragment.karaoke

import com.google.android.material.tabs.TabLayout

class KaraokeTabLayoutListener(layout: TabLayout) : TabLayout.TabLayoutOnPageChangeListener(layout) {


}
