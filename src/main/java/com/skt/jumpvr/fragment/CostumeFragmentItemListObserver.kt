/*
 * Reacts to a new paged list of avatar items by updating the owning CostumeFragment's binding,
 * adapters and view model. The update is dropped while the room data source reports its first-init
 * loading state, or when reading that state throws. For a null or empty list under the "OAVATAR"
 * menu, it only shows the submenu. Otherwise it sets the empty flags, submits the list, settles
 * the loading flag and emits LOADINGSTATEOFF. Both paths end by marking video as requested and
 * emitting HOMEVISIBLE.
 */
package com.skt.jumpvr.fragment

import android.os.Handler
import android.os.Looper
import androidx.paging.PagedList
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

class CostumeFragmentItemListObserver(
    private val owner: CostumeFragment
) : (PagedList<AvatarStoreAvatarItemList.AvatarItemList>?) -> Unit {

    override fun invoke(itemList: PagedList<AvatarStoreAvatarItemList.AvatarItemList>?) {
        LogUtil.logDebug(CostumeFragment.TAG, "currentItemList observe itemList[$itemList]")

        try {
            // An exception anywhere in this chain of lookups also skips the rest of the update,
            // including the final HOMEVISIBLE event.
            val networkState = owner.viewModel.myRoomDataFactory.myRoomDataSource.networkState.value
            LogUtil.logDebug(CostumeFragment.TAG, "currentItemList observe networkState[$networkState]")
            if (networkState == MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_LOADING) {
                return
            }
        } catch (e: Exception) {
            LogUtil.logDebug(CostumeFragment.TAG, "currentItemList observe networkState exception")
            return
        }

        LogUtil.logDebug(CostumeFragment.TAG, "get avatar item list menuItemType : ${owner.menuAdapter.selectedItem?.itemType}, paged data : $itemList")

        if (owner.menuAdapter.selectedItem?.itemType == "OAVATAR" && (itemList == null || itemList.isEmpty())) {
            owner.binding.setIsSubmenuVisible(true)
        } else {
            LogUtil.logDebug(CostumeFragment.TAG, "itemListAdapter get avatar item list update !!")
            owner.binding.setCostumeEmpty(
                itemList.isNullOrEmpty() || owner.menuAdapter.selectedItem?.marketingMenuYn ?: "" == "N" && itemList.isEmpty()
            )
            LogUtil.logDebug(CostumeFragment.TAG, "currentItemList observe binding.hasEmptyView[${owner.binding.mCostumeEmpty}]")

            owner.binding.setIsSubmenuVisible(false)
            owner.binding.setIsEmpty(owner.viewModel.selectedItemColorKey.isEmpty().not())
            owner.itemListAdapter.submitList(itemList)

            // A loading indicator that is showing is cleared 200 ms later on the main thread,
            // together with a layout refresh. Otherwise the flag is set to false at once.
            if (owner.binding.mIsLoading == true) {
                Handler(Looper.getMainLooper()).postDelayed({ resetLoadingState(owner) }, 200)
            } else {
                owner.binding.setIsLoading(false)
            }

            owner.binding.executePendingBindings()
            owner.viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF)
        }

        owner.isVideoRequested = true
        owner.viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.HOMEVISIBLE)
    }

    /**
     * Clears the loading flag and refreshes the fragment's layout. It runs only from the delayed
     * post in invoke.
     */
    private fun CostumeFragmentItemListObserver.resetLoadingState(
        fragment: CostumeFragment
    ) {
        with(fragment) {
            binding.setIsLoading(false)
            refreshLayout()
        }
    }
}
