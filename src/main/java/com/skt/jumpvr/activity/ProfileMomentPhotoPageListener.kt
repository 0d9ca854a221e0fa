/*
 * Page listener for the moment photo pager that publishes the current page number to the view
 * model; scroll events are ignored.
 */
package com.skt.jumpvr.activity

import android.annotation.SuppressLint
import androidx.viewpager.widget.ViewPager

/**
 * 페이지가 선택되면 현재 페이지 번호(전체 페이지 수 이하)를 갱신하는 페이지 리스너
 */
class ProfileMomentPhotoPageListener(private val activity: ProfileMomentPhotoDetailActivity) :
    ViewPager.OnPageChangeListener {
    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {
        // position is zero-based, so 1 is added and the result is capped at selectedCount: with
        // selectedCount 3, page index 4 gives 3 and index 1 gives 2.
        activity.viewModel.selectionLimitLiveData.setValue(
            if (position+1 > activity.viewModel.selectedCount) activity.viewModel.selectedCount else position+1
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }
}
