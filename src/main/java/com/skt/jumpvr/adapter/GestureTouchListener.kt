package com.skt.jumpvr.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.skt.jumpvr.util.LogUtil

/**
 * 사용자 터치 동작 시 대응을 위한 listener 클래스
 * @property host 포스트 이미지 어댑터
 */

class GestureTouchListener(private val host: PostImageAdapter) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Only logs when the detector is null; the next line still throws on null.
        host.gestureDetector ?: LogUtil.logError("a5", "gestureDetector is null")
        // The return value comes from the detector, so it decides whether the touch is consumed.
        return host.gestureDetector!!.onTouchEvent(event)
    }

}
