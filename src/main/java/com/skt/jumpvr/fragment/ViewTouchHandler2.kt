/*
 * Dispatches touch events by `kind` to one of three fragments. The return value decides whether
 * the view also receives the event.
 */
package com.skt.jumpvr.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment

class ViewTouchHandler2(val target : Fragment, val kind : Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when(kind) {
            0->{
                val fragment = target as KpopHotelFragment
                if (event.action == MotionEvent.ACTION_UP) {
                    val rb = v as RadioButton
                    val tag = rb.tag as IntArray?
                    if ((tag as IntArray)[1] == fragment.viewModel.selectedArtistGroupNo && rb.isChecked) {
                        fragment.viewModel.loadHomeData()
                    }
                }
                // Returning false lets the radio button still process the touch.
                return false
            }
            1->{
                val fragment = target as CastGuideFragment
                // Forwards the touch to the bottom pager, while returning false leaves it for the
                // view as well.
                fragment.binding.bottomPager.onTouchEvent(event)
                return false
            }
            else->{
                val fragment = target as ShortFormEditPreviewFragment
                if (event.action == MotionEvent.ACTION_UP) {
                    // Each finger lift flips the control visibility.
                    fragment.binding.setControlsVisible(!fragment.binding.getControlsVisible())
                    fragment.refreshControls()
                }
                // The gesture detector sees every event, and returning true consumes it.
                fragment.gestureDetector.onTouchEvent(event)
                return true
            }
        }
    }
}
