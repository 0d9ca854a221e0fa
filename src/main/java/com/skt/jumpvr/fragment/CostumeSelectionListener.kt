/*
 * Routes my-room events for the costume screen, where only the revert and full-color toggle events
 * do anything and the rest are empty. The toggle flips the binding's color mode and applies it to
 * the views. It then refreshes the adapter for the mode now shown and schedules a deferred action
 * 200 ms later on the main thread; in grid mode it also posts a layout pass.
 */
package com.skt.jumpvr.fragment

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

class CostumeSelectionListener(
    val fragment: CostumeFragment,
) : AvatarMyRoomFragment.MyRoomEventListener {
    override fun onIdle() {
    }

    override fun onHideOverlay() {
    }

    override fun onBackPressed() {
    }

    override fun onHomePressed() {
    }

    override fun onBuyRequested() {
    }

    override fun onResetRequested() {
    }

    override fun onZoomToggle() {
    }

    override fun onExitRequested() {
    }

    override fun onRevertRequested() {
        fragment.selectFixSubMenu()
    }

    override fun onFullColorToggle() {
        // 색상 그리드 표시 상태를 반전한다
        val isActive = !(fragment.binding.mColorMode ?: false)
        fragment.binding.setColorMode(isActive)
        // Flushing here applies the new mode to the views before the adapters are refreshed below.
        fragment.binding.executePendingBindings()
        if (isActive) {
            fragment.colorGridAdapter.notifyItemRangeChanged(0, fragment.colorGridAdapter.itemCount)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                DeferredActionRunnable(
                    fragment,
                    4,
                ),
                200L,
            )
            val view: RecyclerView = fragment.binding.rvColor
            view.post(ColorGridLayoutRunnable(view, 44.0f, fragment, false))
        } else {
            fragment.colorListAdapter.notifyItemRangeChanged(0, fragment.colorListAdapter.itemCount)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                DeferredActionRunnable(
                    fragment,
                    3,
                ),
                200L,
            )
        }
    }
}
