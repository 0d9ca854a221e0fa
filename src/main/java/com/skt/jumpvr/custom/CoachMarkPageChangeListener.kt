/*
 * Keeps the coach-mark view's previous and next buttons in step with the pager. On each page
 * selection it logs the position, then chooses the first, middle or last page case from the
 * position and the adapter's count. The scroll callbacks do nothing.
 */
package com.skt.jumpvr.custom

import androidx.viewpager.widget.ViewPager
import app.text.UnityEventHandler
import com.skt.jumpvr.R

/**
 * 코치마크 페이지 선택 시 버튼 상태 갱신
 */
class CoachMarkPageChangeListener(
    val coachMarkView: DonationCoachMarkView
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        UnityEventHandler.logInt(
            "onPageSelected : position = ", position, "DonationCoachMarkView"
        )

        // 처음 페이지인 경우
        if (position == 0) {
            coachMarkView.binding.nextButton.text =
                coachMarkView.context.getString(R.string.coach_mark_button_next)
            // Page 0 is checked first, so a one-page pager shows the next label with the previous
            // button disabled, never the close label.
            coachMarkView.binding.prevButton.isEnabled = false
            coachMarkView.binding.prevButton.isClickable = false
        }
        // 중간 페이지인 경우
        else if (position < (coachMarkView.binding.pager.adapter?.count ?: 0) - 1
        ) {
            coachMarkView.binding.nextButton.text =
                coachMarkView.context.getString(R.string.coach_mark_button_next)
            coachMarkView.binding.prevButton.isEnabled = true
            coachMarkView.binding.prevButton.isClickable = true
        }
        // 마지막 페이지인 경우
        else {
            // This branch covers the last page. It also covers any nonzero position when the
            // adapter is null: the count falls back to 0, so for position 2 the test is 2 < -1,
            // which fails and shows the close label.
            coachMarkView.binding.nextButton.text =
                coachMarkView.context.getString(R.string.coach_mark_button_close)
            coachMarkView.binding.prevButton.isEnabled = true
            coachMarkView.binding.prevButton.isClickable = true
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
