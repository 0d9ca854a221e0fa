/*
 * Hands every touch on a view to VideoLayerAdapter.onTouch with the flags false and true plus the
 * binding, and returns its result.
 */
package com.skt.jumpvr.adapter

import android.view.MotionEvent
import android.view.View
import app.databinding.ShortFormLayerBinding

/**
 * 어댑터의 터치 처리로 이벤트를 넘기는 터치 리스너
 */
class BindingTouchListener(val owner: VideoLayerAdapter, val binding: ShortFormLayerBinding) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return owner.onTouch(false, true, event, binding)
    }
}
