/*
 * Forwards every touch on a view to owner.onTouch with the fixed flags true and false plus the
 * binding, and returns its result; owner and event must be non-null, or !! throws.
 */
package com.skt.jumpvr.adapter

import android.view.MotionEvent
import android.view.View
import app.databinding.ShortFormLayerBinding

class TouchListener(val owner: VideoLayerAdapter?, val binding: ShortFormLayerBinding) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return owner!!.onTouch(true, false, event!!, binding)
    }
}
