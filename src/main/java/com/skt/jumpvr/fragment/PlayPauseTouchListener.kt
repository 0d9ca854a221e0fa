/*
 * Passes every touch on the view to the fragment's gesture detector and always reports the touch
 * as consumed.
 */
package com.skt.jumpvr.fragment

import android.view.MotionEvent
import android.view.View

class PlayPauseTouchListener(val fragment: ShortFormEditCropFragment) : View.OnTouchListener {
	override fun onTouch(v: View, event: MotionEvent): Boolean {
		fragment.gestureDetector.onTouchEvent(event)

		return true
	}
}
