/*
 * Click listener whose kind decides how target is used. Kind 0 treats it as an AlertListActivity
 * and switches to the tab at position. Any other kind treats it as an EvtThemeAdapter and marks
 * position as selected.
 */
package com.skt.jumpvr.activity

import android.view.View
import com.skt.jumpvr.adapter.EvtThemeAdapter

class DelegatingClickListener(
    val target: Any,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as AlertListActivity
                val pos = position
                activity.selectTab(pos)
                // Smooth-scrolls the pager so it follows the newly selected tab.
                activity.binding.viewPager.setCurrentItem(pos, true)
            }
            else -> {
                val adapter = target as EvtThemeAdapter
                val index = position
                adapter.selectedPosition = index
                // Redraws every row, so both the old and the new selection update.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
