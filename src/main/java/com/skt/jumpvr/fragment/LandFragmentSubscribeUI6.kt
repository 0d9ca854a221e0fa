/*
 * Observes the special meetup list. Once the view exists, it logs the size and sets the tooltip
 * flag when the list is empty. It appends one ITEM_ERROR entry to a non-empty copy, submits the
 * copy to specialLandAdapter and scrolls the special list to the top before and after the commit.
 * A null list is only logged.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.specialland.SpecialLandItemType
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import com.skt.jumpvr.util.LogUtil

class LandFragmentSubscribeUI6(private val landFragment: LandFragment) :
    (List<SpecialLandListModel>?) -> Unit {
    override fun invoke(list: List<SpecialLandListModel>?) {
        if (landFragment.viewCreated) {
            checkNotNull(landFragment.binding)

            if (list == null) {
                LogUtil.logInfo("LandFragment", "receive specialMeetupList:null")
                return
            }

            LogUtil.logInfoFormat("LandFragment", "receive specialMeetupList:%d", list.size)

            val binding = landFragment.binding
            checkNotNull(binding)
            binding.setTooltipShown(list.isEmpty())

            val binding2 = landFragment.binding
            checkNotNull(binding2)
            binding2.includeLandOne.specialItem.landList.scrollToPosition(0)

            val copy = ArrayList(list)
            // Only a non-empty list gets the trailing ITEM_ERROR row. For example, three items
            // submit four, while an empty list submits zero.
            if (copy.isNotEmpty()) {
                copy.add(SpecialLandListModel(SpecialLandItemType.ITEM_ERROR, null, null))
            }

            // once the new list is committed, scroll back to the first item
            landFragment.specialLandAdapter?.submitList(copy) {
                // The view may be gone by the time the commit callback runs, so viewCreated is
                // checked again.
                if (landFragment.viewCreated) {
                    checkNotNull(landFragment.binding)
                    LogUtil.logInfo("LandFragment", "receive specialMeetupList:scroll")
                    val binding3 = landFragment.binding
                    checkNotNull(binding3)
                    binding3.includeLandOne.specialItem.landList.scrollToPosition(0)
                }
            }
        }
    }
}
