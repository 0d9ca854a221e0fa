/*
 * Shares one touch listener among three fragments, with kind choosing the behavior. 0 forwards
 * events to a pager, 1 lets a multi-line edit area scroll inside its scrolling parent, and any
 * other value drives scaling, gestures and dragging for a crop view. owner must be the fragment
 * type that matches kind.
 */
package com.skt.jumpvr.fragment

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.skt.jumpvr.R
import com.skt.jumpvr.util.LogUtil
import kotlin.math.abs

class ViewTouchHandler(
    val owner: Fragment,
    val kind: Int,
) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val fragment = owner as CastGuideFragment
                fragment.binding.topPager.onTouchEvent(motionEvent)
                // Returning false lets the touched view handle the event as well.
                return false
            }

            1 -> {
                val fragment = owner as ProfileModifyFragment
                if (view.id == R.id.pm_self_introduce) {
                    // The parent is kept from taking the touches only while the edit area is
                    // focused or holds more lines than its minimum.
                    if (fragment.binding.explainEdit.isFocused
                        || fragment.binding.explainEdit.lineCount > fragment.binding.explainEdit.minLines
                    ) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        // Masking with 0xff drops the pointer index bits and leaves the bare
                        // action code.
                        val action = motionEvent.action and 0xff
                        if (action == MotionEvent.ACTION_UP) {
                            // Lifting the finger hands touch interception back to the parent.
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        } else if (action == MotionEvent.ACTION_MOVE
                            && fragment.binding.explainEdit.lineCount <= fragment.binding.explainEdit.minLines
                        ) {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    } else {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }

            else -> {
                val fragment = owner as ShortFormEditCropFragment
                LogUtil.logDebug(ShortFormEditCropFragment.TAG, "onTouch")
                fragment.scaleDetector.onTouchEvent(motionEvent)
                fragment.gestureDetector.onTouchEvent(motionEvent)

                val xy = PointF(motionEvent.x, motionEvent.y)

                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        fragment.touchStart.set(xy)
                        fragment.touchCurrent.set(fragment.touchStart)
                        fragment.gestureState = 1
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Deltas are measured from the down position, which stays fixed during the
                        // drag, so each move passes the total offset.
                        val deltaX = xy.x - fragment.touchStart.x
                        val deltaY = xy.y - fragment.touchStart.y
                        // Movement starts once either axis exceeds gestureTolerance. Example: with
                        // a tolerance of 10, a drag of 6 px by 12 px moves the video.
                        if (fragment.gestureState == 1 && (abs(deltaX) > fragment.gestureTolerance || abs(deltaY) > fragment.gestureTolerance)) {
                            fragment.moveVideo(deltaX, deltaY)
                        }

                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_POINTER_UP -> fragment.gestureState = 0
                    else ->
                        return  true
                }
                // Every path returns true, so this view consumes the whole gesture stream.
                return  true
            }
        }
    }
}
