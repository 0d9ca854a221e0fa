/*
 * Updates the photo detail header when a new page is selected, showing a 1-based index and the
 * formatted time for that image. Scroll progress and scroll state changes are ignored.
 */
package com.skt.jumpvr.activity

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 페이지 변경 리스너. ProfileMomentMemorialPhotoDetailActivity에서 분리.
 */
class PhotoPageChangeListener(
    private val activity: ProfileMomentMemorialPhotoDetailActivity,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // Do nothing
    }

    override fun onPageSelected(position: Int) {
        // Positions start at 0, so the first photo shows 1.
        activity.binding.indexNum.text = (position + 1).toString()
        activity.binding.uploadDate.text = activity.formatImageTime(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Do nothing
    }
}
