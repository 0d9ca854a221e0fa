/*
 * Receives each new paged meetup list for a LandFragment and acts only after its view is created;
 * a null list is just logged. While the swipe layout is refreshing, it marks the data as ready.
 * When the initial load and refresh request flags are both set, it tells the header listener the
 * refresh is done. A pending scrollToLandList flag is cleared, and 700 ms later the app bar is
 * collapsed with animation.
 */
package com.skt.jumpvr.fragment

import androidx.paging.PagedList
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.util.LogUtil

@Suppress("NAME_SHADOWING")
internal class LandListLoadCallback(
    private val fragment: LandFragment
) : Function1<PagedList<MainListModel>?, Unit> {

    companion object {
        private fun refreshLandList(fragment: LandFragment) {
            fragment.binding!!.appBarLayout.setExpanded(false, true)
        }
    }

    override fun invoke(meetupList: PagedList<MainListModel>?) {
        if (!fragment.viewCreated) {
            return
        }
        // the binding is expected to exist once the view has been created
        fragment.binding!!
        if (meetupList == null) {
            LogUtil.logInfoFormat(
                LandFragment.TAG, "receive meetupList:%s:%s:null",
                fragment, fragment.menuState
            )
            return
        }
        LogUtil.logInfoFormat(
            LandFragment.TAG, "receive meetupList:%s:%s:%d",
            fragment, fragment.menuState, meetupList.size
        )
        val binding = fragment.binding!!
        when (binding.swipeLayout.isRefreshing) {
            true -> {
                val listener = fragment.headerListener
                val fragment = this.fragment
                fragment.dataReady = true
                when (fragment.initialLoad && fragment.refreshRequested) {
                    true -> listener.onSwipeRefreshComplete()
                    else -> Unit
                }
            }
            else -> Unit
        }
        when (fragment.scrollToLandList) {
            true -> {
                // The flag is cleared before posting, so later list emissions don't schedule
                // another collapse.
                fragment.scrollToLandList = false
                LandFragment.mainHandler.postDelayed({ refreshLandList(fragment) }, 700)
            }
            else -> Unit
        }
    }
}
