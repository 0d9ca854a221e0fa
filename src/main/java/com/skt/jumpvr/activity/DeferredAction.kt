/*
 * Runnable whose kind picks the work done on the activity it was built with. Kind 0 scrolls a
 * PartnershipLandActivity to the top, and kind 1 clears that activity's isProcessing flag. Any
 * other kind sends a tap to the password field of a RoomMeetupPasswordInputActivity.
 */
package com.skt.jumpvr.activity

import android.os.SystemClock
import android.view.MotionEvent

class DeferredAction(
    activity: BaseActivity,
    val kind: Int
) : Runnable {

    /**
     * Held as Any and cast for each kind, so the kind must match the activity type or run() throws
     * ClassCastException.
     */
    val target: Any = activity
    
    override fun run() {
        when (kind) {
            0 -> (target as PartnershipLandActivity).scrollToTop()
            1 -> {
                val activity = target as PartnershipLandActivity
                activity.isProcessing = false
            }
            else -> {
                // 입력 뷰에 down, up 터치 이벤트를 차례로 보낸다
                val activity = target as RoomMeetupPasswordInputActivity
                val downTime = SystemClock.uptimeMillis()
                val eventTime = SystemClock.uptimeMillis()
                var event = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0)
                activity.binding.etPasswordInput.dispatchTouchEvent(event)
                event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0.0f, 0.0f, 0)
                activity.binding.etPasswordInput.dispatchTouchEvent(event)
            }
        }
    }
}
