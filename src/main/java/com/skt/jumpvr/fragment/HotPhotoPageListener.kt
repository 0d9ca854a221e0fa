/*
 * Turns the ViewPager's zero-based selected page into a one-based page number, capped at the view
 * model's selectedCount, and publishes it through selectionLimitLiveData. Scroll callbacks are
 * ignored.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import androidx.viewpager.widget.ViewPager

class HotPhotoPageListener(
    private val fragment: MomentLastHotMeetupPhotoDetailFragment
) : ViewPager.OnPageChangeListener {

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {
        val nextPage = position + 1

        // If user reaches the total count, ensure we don't display 11/10
        val displayNumber = if (nextPage > fragment.viewModel.selectedCount) {
            fragment.viewModel.selectedCount
        } else {
            nextPage
        }

        fragment.viewModel.selectionLimitLiveData.setValue(displayNumber)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // No action needed
    }

    override fun onPageScrollStateChanged(state: Int) {
        // No action needed
    }
}
