/*
 * Passes touches to a gesture detector chosen by action: 0 casts the target to
 * SquareVideoPlayerView, and any other value casts it to MySpaceFeedDetailDialog.
 */
package com.skt.jumpvr.custom

import android.view.MotionEvent
import android.view.View
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import com.skt.jumpvr.util.LogUtil

/**
 * 터치 이벤트를 대상의 제스처 감지기로 전달하는 리스너
 */
class TouchDispatchListener(val target: Any, val action: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (action) {
            0 -> {
                val player = target as SquareVideoPlayerView
                player.gestureDetector.onTouchEvent(event)
                // The player branch always consumes the touch, whatever the detector returns.
                return true
            }
            else -> {
                val dialog = target as MySpaceFeedDetailDialog
                if (dialog.gestureDetector == null) {
                    LogUtil.logError(com.skt.jumpvr.dialog.MySpaceFeedDetailDialog.TAG, "gestureDetector is null")
                }
                // The dialog branch returns the detector's own result, so unhandled touches can
                // pass on.
                return dialog.gestureDetector!!.onTouchEvent(event)
            }
        }
    }
}
