/*
 * Drives the special land swipe-to-refresh. A pull runs SpecialLandRunnable with type 0 on the UI
 * thread. When the repository reports completion, ScrollToTopRunnable with type 15 is posted to
 * the main looper 500 ms later.
 */
package com.skt.jumpvr.fragment

import android.os.Handler
import android.os.Looper
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import com.skt.jumpvr.repository.MeetUpRoomRepository2

class SpecialLandRefreshListener(val specialLandFragment: SpecialLandFragment) :
    CustomSwipeRefreshLayout.OnRefreshListener, MeetUpRoomRepository2.OnCompleteListener {
    override fun onRefresh() {
        specialLandFragment.requireActivity().runOnUiThread(SpecialLandRunnable(specialLandFragment, 0))
    }

    override fun onComplete() {
        Handler(Looper.getMainLooper()).postDelayed(
            ScrollToTopRunnable(
                specialLandFragment,
                15
            ), 500
        )
    }
}
