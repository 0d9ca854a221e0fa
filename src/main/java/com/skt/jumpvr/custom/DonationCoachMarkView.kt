/*
 * Hosts a three-page coach-mark pager inside a FrameLayout, with previous and next buttons, a page
 * indicator and a page-change listener that is given this view. Both constructors inflate the
 * layout before wiring the pager, because setupPager reads the binding that inflateLayout creates.
 * The static show() stores an optional Boolean consumer, jumps to the requested page and makes the
 * view visible.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.OnboardingPagerBinding
import com.skt.jumpvr.util.LogUtil
import com.skt.treal.jumpvrm.R
import androidx.viewpager.widget.PagerAdapter
import io.reactivex.functions.Consumer as Consumer2

class DonationCoachMarkView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
        setupPager()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout()
        setupPager()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun show(view: DonationCoachMarkView, consumer: Consumer2<Boolean>?, position: Int) {
            LogUtil.logDebug("DonationCoachMarkView", "show")
            // The stored consumer is replaced on every show.
            view.consumer = consumer
            // The position is not checked here; ViewPager clamps it to the adapter's pages, 0 to
            // 2.
            view.binding.pager.currentItem = position
            view.visibility = View.VISIBLE

        }
    }

    lateinit var binding: OnboardingPagerBinding

    private var consumer: Consumer2<Boolean>? = null

    private fun inflateLayout() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent and then added, so the root gets FrameLayout's default
        // match_parent params rather than the layout params in its XML.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_donation_coachmark, null, false)
        addView(binding.root)
    }

    private fun setupPager() {
        val coachMarkPagerAdapter = CoachMarkPagerAdapter(context)
        binding.pager.adapter = coachMarkPagerAdapter
        binding.pager.currentItem = 0
        // Passes the same 3 that the adapter's getCount returns.
        binding.pagerIndicator.setViewPager(binding.pager, 3)
        binding.pager.addOnPageChangeListener(CoachMarkPageChangeListener(this))
        // The pager starts on page 0, so the previous button begins disabled and unclickable.
        binding.prevButton.isEnabled = false
        binding.prevButton.isClickable = false
        binding.prevButton.setOnClickListener {
            // Buttons move one page at a time, and ViewPager clamps a step past either end.
            binding.pager.currentItem = binding.pager.currentItem - 1
        }
        binding.nextButton.setOnClickListener {
            binding.pager.currentItem = binding.pager.currentItem + 1
        }

    }

    /**
     * Each page view is inflated fresh on instantiation and doubles as the page key, so
     * isViewFromObject is an identity check and destroyItem simply removes that view.
     */
    class CoachMarkPagerAdapter(val context: Context): PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)

            val layout = when (position) {
                0 -> inflater.inflate(R.layout.onboarding_pager_item1, container, false)
                1 -> inflater.inflate(R.layout.onboarding_pager_item2, container, false)
                2 -> inflater.inflate(R.layout.onboarding_pager_item3, container, false)
                else -> {
                    inflater.inflate(R.layout.onboarding_pager_item1, container, false)
                }
            }
            container.addView(layout)
            return layout
        }

        override fun getCount(): Int {
            return 3
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

    }
}
