/*
 * Spins a loading drawable around its own center. One full-size ImageView carries a
 * RotateAnimation that is attached and restarted whenever the view becomes visible. The animation
 * is cancelled and detached when the view is hidden or leaves its window.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.skt.jumpvr.R

class LoadingView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var imageView: ImageView
    private val spinAnimation: RotateAnimation

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // A pivot of 0.5 relative to the view puts the axis at the image's center.
        spinAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        spinAnimation.run {
            // 1000 ms per full 360-degree turn, repeating without end; the linear interpolator
            // keeps the speed even.
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            // fillAfter keeps the last rotated frame in place when the animation stops.
            fillAfter = true
        }


        imageView = ImageView(context)
        imageView.setImageResource(R.drawable.loading00)
        imageView.animation = spinAnimation

        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        imageView.animation = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            // Reattaches the animation after a hide or onDetachedFromWindow cleared it.
            if (imageView.animation == null) {
                imageView.animation = spinAnimation
            }
            spinAnimation.start()
        } else {
            spinAnimation.cancel()
            imageView.animation = null
        }
    }

}
