/*
 * Bottom sheet callback that keeps the reply fragment in step with its sheet. It records each new
 * state on the fragment and detaches the reply fragment from ContentsEndActivity when the sheet is
 * hidden. It also toggles the dim background and repositions the empty layout while a request is
 * running. The binding and the back-press callback are read with !!, so both must be set while the
 * sheet is active.
 */
package com.skt.jumpvr.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.skt.jumpvr.activity.ContentsEndActivity

class CommentReplySheetCallback(private val fragment: CommentReplyBottomSheetFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        fragment.bottomSheetState = newState
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.onBackPressedCallback!!.isEnabled = false
            //remove the reply bottom sheet fragment from the activity
            val compatActivity = fragment.requireActivity() as ContentsEndActivity
            // Inside this block the local name shadows the field. The activity's reference is
            // cleared after the removal so the fragment is not removed twice.
            val fragment = compatActivity.commentReplyFragment
            if (fragment != null) {
                val fragmentManager = compatActivity.supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.remove(fragment)
                fragmentTransaction.commit()
                compatActivity.commentReplyFragment = null
            }
        } else {
            fragment.binding!!.commentReplyBottomSheetBg.visibility = View.VISIBLE
        }

        if (fragment.isRequesting) {
            val layoutParams = fragment.binding!!.emptyLayout.layoutParams as ConstraintLayout.LayoutParams
            when (fragment.bottomSheetState) {
                // 0.5 centres the empty layout when the sheet is expanded and 0.35 raises it above
                // centre when collapsed. Other states leave it unchanged.
                BottomSheetBehavior.STATE_EXPANDED -> layoutParams.verticalBias = 0.5f
                BottomSheetBehavior.STATE_COLLAPSED -> layoutParams.verticalBias = 0.35f
            }
            fragment.binding!!.emptyLayout.layoutParams = layoutParams
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // slideOffset runs from -1 (hidden) to 0 (collapsed). For example, -0.9 is below -0.8, so
        // the background is hidden as the sheet nears hidden.
        if (slideOffset < SLIDE_OFFSET) {
            fragment.binding!!.commentReplyBottomSheetBg.visibility = View.GONE
        }
    }

    companion object {
        private const val SLIDE_OFFSET = -0.8
    }

}
