/*
 * Updates the cast guide's next button as pages change: on the last page it is unselected and
 * shows the confirm text, and otherwise it is selected and shows the next text.
 */
package com.skt.jumpvr.fragment

import androidx.viewpager.widget.ViewPager
import com.skt.jumpvr.R

class PagerPageChangeListener(val fragment: CastGuideFragment) :
    ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // With 3 pages only position 2 shows confirm; with no adapter the count is 0, so every
        // page shows next.
        val count = fragment.binding.topPager.adapter?.count ?: 0
        if (position == count - 1) {
            fragment.binding.nextButton.isSelected = false
            fragment.binding.nextButton.setText(R.string.guide_cast_confirm)
        } else {
            fragment.binding.nextButton.isSelected = true
            fragment.binding.nextButton.setText(R.string.guide_cast_next)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
