/*
 * Makes list items spring at the edges. At construction it installs a factory whose EdgeEffect
 * shifts each visible child's itemView.translationY while an overscroll is pulled, then starts
 * each holder's translationY animation on release or fling. Bouncing happens only while canBounce
 * holds: useBounce is set and isScrollingUp is true, the latter refreshed in onScrollChanged and
 * sent to scrollListeners. When canBounce is false, every edge hook cancels the animations and
 * sets the translations back to zero instead. Every holder must be a SpringViewHolder.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

class BounceRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var useBounce = true
    var isScrollingUp = false

    var scrollListeners = mutableListOf<BounceScrollListener>()

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // True only when the previous vertical offset is negative.
        isScrollingUp = oldt < 0

        // Listeners are called on every scroll change, even when the flag has not changed.
        scrollListeners.forEach { it.onBounceStateChanged(this, isScrollingUp) }
    }

    class BounceEdgeEffectFactory(
        private val context: Context,
        private val recyclerView: BounceRecyclerView
    ) : RecyclerView.EdgeEffectFactory() {

        class BounceEdgeEffect(
            context: Context,
            private val recyclerView: BounceRecyclerView,
            private val direction: Int
        ) : EdgeEffect(context) {

            fun resetTranslation() {
                with(recyclerView) {
                    (0 until childCount).forEach { index ->
                        (getChildViewHolder(getChildAt(index)) as SpringViewHolder).apply {
                            // Cancel first, so a running animation cannot overwrite the zero set
                            // next.
                            translationY.cancel()
                            itemView.translationY = 0f
                        }
                    }
                }
            }

            fun translateItems(deltaDistance: Float) {
                with(recyclerView) {
                    (0 until childCount).forEach { index ->
                        (getChildViewHolder(getChildAt(index)) as SpringViewHolder).apply {
                            translationY.cancel()
                            // Offset step = width × sign × deltaDistance × 0.7, negative at the
                            // bottom edge. With width 1000 and delta 0.1, items move +70 px at the
                            // top edge and -70 px at the bottom; steps add up over successive
                            // pulls.
                            itemView.translationY += recyclerView.width * (if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM) -1 else 1) * deltaDistance * 0.7f
                        }
                    }
                }
            }

            override fun onRelease() {
                super.onRelease()
                if (canBounce(recyclerView)) {
                    with(recyclerView) {
                        (0 until childCount).forEach { index ->
                            (getChildViewHolder(getChildAt(index)) as SpringViewHolder).apply {
                                // Each holder's animation starts from the offset the pull left
                                // behind.
                                translationY.start()
                            }
                        }
                    }
                } else {
                    resetTranslation()
                }
            }

            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)
                if (canBounce(recyclerView)) {
                    // A fling of 2000 at the bottom edge starts the animation at -1400; at the top
                    // edge it starts at +1400.
                    val startVelocity = (if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM) -1 else 1) * velocity * 0.7f
                    with(recyclerView) {
                        (0 until childCount).forEach { index ->
                            (getChildViewHolder(getChildAt(index)) as SpringViewHolder).apply {
                                translationY.setStartVelocity(startVelocity)
                                translationY.start()
                            }
                        }
                    }

                } else {
                    resetTranslation()
                }
            }

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                if (canBounce(recyclerView)) {
                    translateItems(deltaDistance)
                } else {
                    resetTranslation()
                }
            }

            /**
             * The single-argument onPull behaves the same as the two-argument one, so callers of
             * either API get the same bounce.
             */
            override fun onPull(deltaDistance: Float) {
                super.onPull(deltaDistance)
                if (canBounce(recyclerView)) {
                    translateItems(deltaDistance)
                } else {
                    resetTranslation()
                }
            }
        }

        override fun createEdgeEffect(
            view: RecyclerView,
            direction: Int
        ): EdgeEffect {
            // Uses the recyclerView given to the factory, not the view argument, so the factory
            // serves only the instance it was built for.
            return BounceEdgeEffect(context, recyclerView, direction)
        }
    }

    init {
        // Installed at construction, so every child holder must be a SpringViewHolder or the edge
        // casts throw.
        edgeEffectFactory = BounceEdgeEffectFactory(context, this)
    }

    companion object {
        fun canBounce(recyclerView: BounceRecyclerView): Boolean {
            return recyclerView.useBounce && recyclerView.isScrollingUp
        }
    }
}
