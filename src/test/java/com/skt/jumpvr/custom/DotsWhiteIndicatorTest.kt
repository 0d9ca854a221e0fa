/*
 * Attaches a DotsWhiteIndicator with three dots to a ViewPager of three bare pages. It reads each
 * dot's fill colour from its GradientDrawable background while the pager's page changes or dots
 * are tapped.
 */
package com.skt.jumpvr.custom

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The white page indicator: one dot a page, the current page's dot in the selected colour, taps move the pager only when allowed. */
@RunWith(RobolectricTestRunner::class)
class DotsWhiteIndicatorTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * A minimal PagerAdapter: each page is a plain View added to the container and matched by
     * identity.
     */
    private class Pages(private val count: Int) : PagerAdapter() {
        override fun getCount() = count
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }

    /**
     * The !! makes the test fail if a dot's background has no colour state list.
     */
    private fun color(dot: View) = (dot.background as GradientDrawable).color!!.defaultColor

    private fun indicator(pager: ViewPager): DotsWhiteIndicator {
        val indicator = DotsWhiteIndicator(context, Robolectric.buildAttributeSet().build())
        indicator.setViewPager(pager, 3)
        return indicator
    }

    @Test
    fun selectedDotFollowsThePage() {
        val pager = ViewPager(context).apply { adapter = Pages(3) }
        val indicator = indicator(pager)

        assertEquals(3, indicator.dots.size)
        assertEquals(indicator.selectedColor, color(indicator.dots[0]))
        assertEquals(indicator.unselectedColor, color(indicator.dots[1]))

        // Setting the page must repaint the dots without any further call on the indicator.
        pager.currentItem = 2
        assertEquals(indicator.unselectedColor, color(indicator.dots[0]))
        assertEquals(indicator.selectedColor, color(indicator.dots[2]))
    }

    @Test
    fun tappingADotMovesThePagerOnlyWhenClickable() {
        val pager = ViewPager(context).apply { adapter = Pages(3) }
        val indicator = indicator(pager)

        // Dots are not clickable by default, so this tap leaves the pager on page 0.
        indicator.getChildAt(1).performClick()
        assertEquals(0, pager.currentItem)

        indicator.setDotsClickable(true)
        indicator.getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
    }
}
