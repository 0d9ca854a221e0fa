/*
 * A ConstraintLayout that delegates to a ZplShadow helper. The helper is initialized from the XML
 * attributes, rebuilds its paths on every size change and draws before the layout itself. Touches
 * switch the helper's inner color between pressed and normal and trigger a redraw.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.skt.jumpvr.custom.zplshadow.ZplShadow

class ZplShadowConstraintLayout : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        zplShadowHelper.initialize(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        zplShadowHelper.initialize(this, attrs, defStyleAttr)
    }

    /**
     * Kotlin runs this initializer after super() and before either constructor body, so the helper
     * exists when initialize is called.
     */
    val zplShadowHelper = ZplShadow()

    override fun draw(canvas: Canvas) {
        zplShadowHelper.draw(canvas)
        super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        zplShadowHelper.buildPaths(w, h)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Down and move select pressedColor; up, cancel and every other action restore
        // normalColor, and the event still goes to super.
        val rippleColor = if (listOf(
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE
            ).contains(event.actionMasked))
            zplShadowHelper.pressedColor
        else
            zplShadowHelper.normalColor

        zplShadowHelper.innerColor = rippleColor
        zplShadowHelper.innerPaint.color = rippleColor
        invalidate()

        return super.onTouchEvent(event)
    }
}
