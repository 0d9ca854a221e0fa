/*
 * Builds the outline from the stored view's size rather than the view passed in.
 */
package com.skt.jumpvr.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(val view: View, val radius: Int) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val width = this.view.width
        val height = this.view.height

        // Extending the height by radius pushes the bottom corners outside the view, so only the
        // top ones look rounded; for example, 100x50 with radius 8 gives the rect 0,0,100,58.
        outline.setRoundRect(0, 0, width, height + radius, radius.toFloat())
    }
}
