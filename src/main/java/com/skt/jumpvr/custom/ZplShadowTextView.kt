/*
 * An open AppCompatTextView whose ZplShadow helper is configured from XML attributes, rebuilds its
 * paths on each size change, and draws beneath the text.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.skt.jumpvr.custom.zplshadow.ZplShadow

open class ZplShadowTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        zplShadowHelper.initialize(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        zplShadowHelper.initialize(this, attrs, defStyleAttr)
    }

    /**
     * This initializer runs after super() and before the constructor bodies that call initialize
     * on it.
     */
    open val zplShadowHelper = ZplShadow()

    override fun draw(canvas: Canvas) {
        zplShadowHelper.draw(canvas)
        super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        zplShadowHelper.buildPaths(w, h)
    }

}
