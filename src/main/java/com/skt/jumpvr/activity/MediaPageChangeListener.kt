/*
 * Keeps the media detail screen in step with the pager. On each page change it marks the matching
 * indicator dot as selected, rewrites the position counter, and moves the adapter's current
 * position so the previously current video item is refreshed.
 */
package com.skt.jumpvr.activity

import android.text.Html
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import com.skt.jumpvr.R

/**
 * ViewPager 페이지 변경 리스너. PostMediaDetailActivity에서 분리.
 */
class MediaPageChangeListener(
    private val activity: PostMediaDetailActivity,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // 이미지 카운트
        val count = activity.mediaList.size
        // One indicator child is read for each media entry, from index 0 up to mediaList.size
        // minus one.
        for (cnt in 0 until count) {
            val view = activity.binding.indicatorLayout[cnt]
            view.isSelected = (cnt == position)
            activity.binding.indicatorLayout[cnt].requestLayout()
        }
        activity.binding.countText.text =
            Html.fromHtml(
                String.format(activity.getString(R.string.post_detail_count), position + 1, activity.mediaList.size),
                Html.FROM_HTML_MODE_LEGACY,
            )

        // 페이지 변경 시 현재 포지션 아이디 변경
        val prevPosition: Int = activity.adapter.currentPosition
        activity.adapter.currentPosition = position
        activity.adapter.refreshVideoItem(prevPosition)
    }
}
