/*
 * Feeds ViewPager2 one HomeSpaceRankPlayItemTabFragment per tab; setTabs builds the fragments up
 * front and createFragment hands them out by position.
 */
package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.skt.jumpvr.fragment.HomeSpaceRankPlayItemTabFragment
import com.skt.jumpvr.model.home.HomeSpaceRankPlayItemTab

class LetsPlayAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {

    private var fragments: List<Fragment> = listOf()
    /**
     * The JvmName rename keeps this property's generated setter from clashing with the setTabs
     * function's JVM signature.
     */
    @set:JvmName("setTabsValue") var tabs: List<HomeSpaceRankPlayItemTab> = listOf()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        // Zero until setTabs has been called.
        return fragments.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTabs(tabs: List<HomeSpaceRankPlayItemTab>) {
        this.tabs = tabs

        this.fragments = tabs.mapIndexed { index, tab ->
            HomeSpaceRankPlayItemTabFragment.getInstance(index, tab.playitemId, tab.name, tab.unit)
        }
    }
}
