/*
 * Observes the hot meetup list. Once the view exists, it logs the list size, sets the binding's
 * loading flag when the list is empty, submits the list to squareAdapter and scrolls the hot list
 * to the top. A null list is only logged. If squareAdapter is null, nothing is submitted, but the
 * loading flag and the first scroll still apply.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.util.LogUtil

class LandFragmentSubscribeUI4(private val landFragment: LandFragment) :
    (List<MainListModel>?) -> Unit {
    override fun invoke(list: List<MainListModel>?) {
        if (landFragment.viewCreated) {
            checkNotNull(landFragment.binding)

            if (list == null) {
                LogUtil.logInfo("LandFragment", "receive hotMeetupList:null")
                return
            }

            LogUtil.logInfoFormat("LandFragment", "receive hotMeetupList:%d", list.size)

            val binding = landFragment.binding
            checkNotNull(binding)
            binding.setLoading(list.isEmpty())
            val binding2 = landFragment.binding
            checkNotNull(binding2)
            // The list is scrolled once now and again in the commit callback, since the adapter
            // may apply the new list only later.
            binding2.includeLandOne.popularItem.hotLandList.scrollToPosition(0)

            // once the new list is committed, scroll back to the first item
            landFragment.squareAdapter?.submitList(list) {
                // The commit callback can run after the view is gone, so viewCreated is checked
                // again before the binding is read.
                if (landFragment.viewCreated) {
                    checkNotNull(landFragment.binding)
                    LogUtil.logInfo("LandFragment", "receive hotMeetupList:scroll")
                    val binding3 = landFragment.binding
                    checkNotNull(binding3)
                    binding3.includeLandOne.popularItem.hotLandList.scrollToPosition(0)
                }
            }
        }
    }
}
