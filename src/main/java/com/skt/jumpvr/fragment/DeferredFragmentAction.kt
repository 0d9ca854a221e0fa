/*
 * Runs one deferred UI step on a target, picked by the action code; the target is cast to the type
 * that code expects, so a mismatched pair throws ClassCastException.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.widget.ScrollView
import com.skt.jumpvr.adapter.SpecialLandAdapter

class DeferredFragmentAction(val target: Any, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> (target as ScrollView).fullScroll(View.FOCUS_DOWN)
            1 -> (target as HomeSpaceHotItemTabFragment).binding!!.recyclerView.scrollToPosition(0)
            2 -> (target as MeetupRoomFragment.TouchHoldListener).isTouching = false
            3 -> (target as TextInputDialogFragment).postFocusInput()
            4 -> {
                val mySpaceSearchFragment = target as MySpaceSearchFragment
                mySpaceSearchFragment.binding.roomList.scrollToPosition(0)
                // Clears pendingScrollToTop only after the scroll to the top has been issued.
                mySpaceSearchFragment.pendingScrollToTop = false
            }
            else -> {
                val specialLandFragment = target as SpecialLandFragment
                val specialLandAdapter = SpecialLandAdapter()
                specialLandFragment.specialLandAdapter = specialLandAdapter
                specialLandAdapter.setItemClickCallback(specialLandFragment.itemListener)
                specialLandFragment.binding.specialLandList.adapter = specialLandFragment.specialLandAdapter
                specialLandFragment.viewModel.invalidatePagedList()
            }
        }
    }
}
