/*
 * A shared callback that takes a TabLayout.Tab and does nothing.
 */
package com.skt.jumpvr.util.ext

import com.google.android.material.tabs.TabLayout

object TabLayoutAddListener2 : Function1<TabLayout.Tab, Unit> {
    override fun invoke(it: TabLayout.Tab) {
    }
}
