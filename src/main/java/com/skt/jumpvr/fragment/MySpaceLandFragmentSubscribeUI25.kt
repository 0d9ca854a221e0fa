/*
 * Reacts to a one-shot Int event after the moment list changes, without reading the Int. If a
 * refresh was pending, it clears the flag, jumps a linear list to the top and runs
 * HotMeetupCommitCallback 500 ms later. Otherwise it clears loading and redraws the adapter.
 */
package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.skt.jumpvr.util.OnceValue

class MySpaceLandFragmentSubscribeUI25(private val outer: MySpaceLandFragment) : Function1<OnceValue<Int>, Unit> {
    override fun invoke(input: OnceValue<Int>) {
        val layoutManager = outer.mBinding.momentList.getLayoutManager()
        if ((outer.isRefreshing)) {
            outer.isRefreshing = (false)
            // With a non-linear layout manager the flag is still cleared, but neither the scroll
            // nor the callback happens.
            if (layoutManager is LinearLayoutManager) {
                outer.mBinding.momentList.scrollToPosition(0)
                outer.mBinding.momentList.postDelayed (HotMeetupCommitCallback(outer, 3), 500)
            }
        } else {
            // postValue queues the change for the main thread instead of setting it at once.
            outer.momentViewModel.isLoading.postValue(false)
            outer.mProfileNewMomentPageAdapter.notifyDataSetChanged()
        }

    }

    companion object {
        /**
         * Animates back to the first item, redraws every row and posts false to the loading state.
         */
        fun resetListScroll(outer: MySpaceLandFragment) {
            outer.mBinding.momentList.smoothScrollToPosition(0)
            outer.mProfileNewMomentPageAdapter.notifyDataSetChanged()
            outer.momentViewModel.isLoading.postValue(false)
        }
    }
}
