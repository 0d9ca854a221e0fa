/*
 * Swipe refresh layout that follows the lifecycle of its context when that context is a
 * LifecycleOwner: both constructors register it, a pause clears any refreshing state, and destroy
 * unregisters it. A touch cancel reaches the base layout as a release.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.reginald.swiperefresh.CustomSwipeRefreshLayout

/**
 * Swipe refresh layout that observes the lifecycle of its hosting context
 * and stops observing it on destroy.
 */
class CustomSwipeRefreshLayoutEx: CustomSwipeRefreshLayout, LifecycleEventObserver {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        registerLifecycle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        registerLifecycle()
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // Setting true and then false always leaves the layout not refreshing when the
                // host pauses, whatever its state was before.
                isRefreshing = true
                isRefreshing = false
            }
            Lifecycle.Event.ON_DESTROY -> {
                (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
            }
            else -> { }
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // ACTION_CANCEL is handled as ACTION_UP
        if (ev?.action == MotionEvent.ACTION_CANCEL) {
            // The event is changed in place, so the base layout runs its release handling when a
            // gesture is cancelled.
            ev.action = MotionEvent.ACTION_UP
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Has no effect when the context is not a LifecycleOwner, as with a wrapped context.
     */
    fun unregisterLifecycle() {
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }

    fun registerLifecycle() {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }
}
