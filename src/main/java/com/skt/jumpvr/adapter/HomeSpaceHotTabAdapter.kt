/*
 * Builds one HomeSpaceHotItemTabFragment per tab for a ViewPager2. setTabs fills both the tab list
 * and the fragment list, and the pager reads only the fragment list for its count and pages.
 */
package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.skt.jumpvr.fragment.HomeSpaceHotItemTabFragment
import com.skt.jumpvr.model.home.HomeSpaceHotItemTab

class HomeSpaceHotTabAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    @set:JvmName("setTabsValue") var tabs: List<HomeSpaceHotItemTab> = emptyList()
    /**
     * Prebuilt pages, empty until setTabs runs, so the pager shows no pages before that.
     */
    private var fragments: List<Fragment> = emptyList()

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    @SuppressLint("NotifyDataSetChanged")
    fun setTabs(tabs: List<HomeSpaceHotItemTab>) {
        this.tabs = tabs
        this.fragments = tabs.mapIndexed { i, tab ->
            val type = tab.menuType
            val name = tab.menuName
            val args = Bundle().apply {
                // Each page gets its zero-based index plus the tab's menu type and name; for
                // example, the third tab gets KEY_PAGE 2.
                putInt("KEY_PAGE", i)
                putString("KEY_MENU_TYPE", type)
                putString("KEY_MENU_NAME", name)
            }
            HomeSpaceHotItemTabFragment().apply {
                arguments = args
            }
        }
    }
}
