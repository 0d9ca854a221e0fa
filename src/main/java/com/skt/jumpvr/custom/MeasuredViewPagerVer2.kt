package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose height follows the page its adapter marks as current (setCurrentViewMy, called
 * from the adapter's setPrimaryItem); the caller requests the new layout.
 */
class MeasuredViewPagerVer2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var currentView: View? = null

    fun setCurrentViewMy(view: View) {
        currentView = view
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        currentView?.let {
            it.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            heightSpec = MeasureSpec.makeMeasureSpec(it.measuredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
