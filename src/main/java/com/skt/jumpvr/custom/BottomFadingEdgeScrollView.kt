/*
 * A ScrollView whose top fading edge always has strength zero, so when fading edges are on, only
 * the bottom edge fades.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class BottomFadingEdgeScrollView : ScrollView {
    /**
     * There is no context-only constructor, so this view must be inflated from XML or built with
     * an AttributeSet.
     */
    constructor(context: Context,
                attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?,
                defStyle: Int) : super(context, attrs, defStyle)

    override fun getTopFadingEdgeStrength(): Float {
        return 0.0f
    }
}
