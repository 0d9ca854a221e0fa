package com.skt.jumpvr.fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.d_2

class TabMenuSelectedTab(private val fragment: MySpaceDecoSheetFragment) :
    (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        d_2.K(
            "TabMenu Select Position : ${tab.position}",
            "MySpaceDecoSheetFragment",
            0,
            2
        )

        // Only position 0 passes true. Every other position passes false.
        this.fragment.selectMainTab(tab.position == 0)
    }
}
