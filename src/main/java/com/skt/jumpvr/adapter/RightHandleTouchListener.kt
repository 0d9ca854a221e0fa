/*
 * Forwards every touch on the view it is set on to VideoLayerAdapter.onTouch, along with the layer
 * binding given at construction, and returns that call's result as whether the touch was consumed.
 */
package com.skt.jumpvr.adapter

import android.view.MotionEvent
import android.view.View
import app.databinding.ShortFormLayerBinding

class RightHandleTouchListener : View.OnTouchListener {
    val owner: VideoLayerAdapter

    val binding: ShortFormLayerBinding

    constructor(owner: VideoLayerAdapter, binding: ShortFormLayerBinding) {
        this.owner = owner
        this.binding = binding
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Forwards the touch with both flags false. A null event throws.
        return owner.onTouch(false, false, event!!, binding)
    }
}
