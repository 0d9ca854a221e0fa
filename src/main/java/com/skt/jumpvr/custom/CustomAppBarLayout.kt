/*
 * Lets the user drag this app bar directly: each call to getBehavior returns a new
 * AppBarLayout.Behavior whose drag callback always answers true, which CoordinatorLayout uses when
 * the layout sets no other behavior for it.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class CustomAppBarLayout : AppBarLayout {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        val behavior = AppBarLayout.Behavior().also {
            it.setDragCallback(DRAG_ALWAYS_ALLOWED)
        }
        return behavior
    }

    companion object {
        /**
         * One callback shared by every behavior instance; it ignores the app bar passed in.
         */
        private val DRAG_ALWAYS_ALLOWED: AppBarLayout.Behavior.DragCallback = object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        }
    }
}
