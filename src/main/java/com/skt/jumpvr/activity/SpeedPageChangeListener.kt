/*
 * Page listener for ProfileTalkDetailActivity that shows only the current page number; the scroll
 * callbacks are left empty.
 */
package com.skt.jumpvr.activity

import android.annotation.SuppressLint
import androidx.viewpager.widget.ViewPager

class SpeedPageChangeListener(val activity: ProfileTalkDetailActivity) : ViewPager.OnPageChangeListener {

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(i: Int) {
        // The index is zero-based, so page 0 shows "1".
        activity.binding.tvPageCount.text = StringBuilder().append(i + 1).toString()
    }

    override fun onPageScrolled(i: Int, f: Float, i2: Int) {}

    override fun onPageScrollStateChanged(i: Int) {}
}
