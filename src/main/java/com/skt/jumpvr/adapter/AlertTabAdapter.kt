/*
 * Feeds a ViewPager2 one AlertContentsFragment per entry in tabs, and hands each fragment its
 * label and the shared tab callback. Both lateinit fields must be set before the pager first asks
 * for a count or a page, or reading them throws.
 */
package com.skt.jumpvr.adapter

import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.skt.jumpvr.activity.AlertListActivity
import com.skt.jumpvr.fragment.AlertContentsFragment

open class AlertTabAdapter(fragmentActivity: FragmentActivity):
    FragmentStateAdapter(fragmentActivity) {

    lateinit var tabs: ArrayList<Pair<String, String>>
    lateinit var itemCallback: AlertListActivity.TabClickListener

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        // Only the first value of the pair is read; the second is not used here.
        val label = tabs[position].first
        return AlertContentsFragment().apply {
            this.label = label
            this.itemCallback = this@AlertTabAdapter.itemCallback
        }
    }
}
