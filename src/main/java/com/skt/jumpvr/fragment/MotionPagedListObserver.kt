/*
 * Receives each paged list of motion items and updates the fragment's views. For an OAVATAR menu
 * with no items it only switches to colour mode and submits nothing. Otherwise it sets the empty
 * flags and submits the list, then either schedules HotMeetupCommitCallback with argument 2 after
 * 200 ms or clears loading, and posts LOADINGSTATEOFF. Every call ends by setting isVideoRequested
 * and posting HOMEVISIBLE, and refreshItems clears loading and refreshes the layout.
 */
package com.skt.jumpvr.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.paging.PagedList
import com.skt.jumpvr.fragment.MotionFragment.Companion.TAG
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

//paged Observer
class MotionPagedListObserver(private val fragment: MotionFragment):(PagedList<AvatarStoreAvatarItemList.AvatarItemList>?) -> Unit {
    override fun invoke(pagedList:PagedList<AvatarStoreAvatarItemList.AvatarItemList>?) {
        LogUtil.logDebug(TAG, "currentItemList menuItemType : ${fragment.menuAdapter.selectedItem?.itemType}, paged data : $pagedList")
        fragment.binding.rvItemList.visibility = View.VISIBLE
        when {

            fragment.menuAdapter.selectedItem?.itemType == "OAVATAR" && (pagedList.isNullOrEmpty()) -> {
                fragment.binding.setColorMode(true)
            }

            else -> {
                LogUtil.logDebug(TAG, "itemListAdapter get avatar item list update !!")
                fragment.binding.setCostumeEmpty((pagedList.isNullOrEmpty()) || (fragment.menuAdapter.selectedItem?.marketingMenuYn == "N" && pagedList.isEmpty()))
                fragment.binding.setColorMode(false)

                // True while a colour key is selected, whatever the list holds.
                fragment.binding.setIsEmpty(fragment.motionViewModel.selectedItemColorKeyValue.isEmpty().not())

                fragment.itemListAdapter.submitList(pagedList)

                if (fragment.binding.getIsItemVisible() == true) {
                    // The Handler uses the main looper, so the callback runs on the UI thread.
                    Handler(Looper.getMainLooper()).postDelayed(HotMeetupCommitCallback(fragment, 2),200 )
                } else {
                    fragment.binding.setIsLoading(false)
                }

                fragment.binding.executePendingBindings()
                fragment.avatarMyRoomViewModel.fragmentEvent.postValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF)

            }
        }
        fragment.isVideoRequested = true
        fragment.avatarMyRoomViewModel.fragmentEvent.postValue(AvatarMyRoomViewModel.FragmentEvent.HOMEVISIBLE)
    }

    companion object {
        fun refreshItems(fragment: MotionFragment) {
            fragment.binding.setIsLoading(false)
            fragment.refreshLayout()
        }
    }
}
