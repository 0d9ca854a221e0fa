/*
 * A plain View that exists to show a ZplShadow helper, which is set up from XML attributes,
 * rebuilds its paths on each size change, and draws before the view's own content.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.skt.jumpvr.custom.zplshadow.ZplShadow

class ZplShadowView : View {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        zplShadowHelper.initialize(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        zplShadowHelper.initialize(this, attrs, defStyleAttr)
    }

    val zplShadowHelper = ZplShadow()

    override fun draw(canvas: Canvas) {
        zplShadowHelper.draw(canvas)
        super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The helper gets the new width and height after each resize, before the next draw.
        super.onSizeChanged(w, h, oldw, oldh)
        zplShadowHelper.buildPaths(w, h)
    }

}
