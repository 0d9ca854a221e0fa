/*
 * A LinearLayout whose ZplShadow helper is set up from the XML attributes, rebuilds its paths on
 * each size change, and draws under the layout's own content.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import com.skt.jumpvr.custom.zplshadow.ZplShadow

class ZplShadowLinearLayout : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        zplShadowHelper.initialize(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        zplShadowHelper.initialize(this, attrs, defStyleAttr)
    }

    val zplShadowHelper = ZplShadow()

    override fun draw(canvas: Canvas) {
        // Painting the helper first puts its output beneath everything super.draw paints.
        zplShadowHelper.draw(canvas)
        super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        zplShadowHelper.buildPaths(w, h)
    }

}
