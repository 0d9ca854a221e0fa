package com.skt.jumpvr.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup
import com.skt.jumpvr.model.dataset.response.ResponseCostumePurchaseEquip
import com.skt.jumpvr.model.unity.RoomEnterRestrict
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.ViewUtil

/**
 * A single LiveData Observer class whose kind number picks the fragment type and the type expected
 * for each emitted value. Each branch pushes the value into that fragment's bindings, adapters or
 * view models: point balances, speaking indicators, meetup settings, room restrictions, owned
 * props, the room search list and a profile refresh triggered by a result code. The target is cast
 * to the type that its kind expects, and any kind not listed falls into the last branch, which
 * expects a MySpaceInfoMainFragment.
 */
class ObserverWrapper(private val target: Fragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null payload leaves both amount labels as they were.
                val payload = value as ResponseCostumePurchaseEquip.MyPntInfo?
                if (payload != null) {
                    // A null amount shows an empty label.
                    val stnAmtStr = payload.stnAmt?.let {
                        // Both amounts pass through ViewUtil.formatCappedDecimal with the limit
                        // 999999.
                        ViewUtil.formatCappedDecimal(it, 999999L)
                    }?.toString() ?: ""
                    val pntAmtStr = payload.pntAmt?.let {
                        ViewUtil.formatCappedDecimal(it, 999999L)
                    }?.toString() ?: ""
                    (target as AvatarMyRoomFragment).binding.myroomContents.zemAmount.text = stnAmtStr
                    target.binding.myroomContents.retentionAmount.text = pntAmtStr
                }
            }
            1 -> {
                // The value lists the connectUid numbers of users to mark as speaking.
                val userList = value as MutableList<Int>
                val currentUserList =
                    (target as MeetupRoomFragment2).userAdapter?.currentList ?: return
                if (currentUserList.isNotEmpty()) {
                    var pos = -1
                    // The scan follows adapter order, so the first listed user wins. Example: with
                    // uids [7, 3, 9] and a value of [9, 3], pos becomes 1, the user with uid 3.
                    for (idx in 0 until currentUserList.size) {
                        if (userList.contains(currentUserList[idx].connectUid)) {
                            pos = idx
                            break
                        }
                    }
                    if (pos == -1) {
                        return
                    }
                    val viewHolder =
                        target.binding.userList.findViewHolderForAdapterPosition(pos)
                    // An item that is off screen has no view holder; then no animation runs.
                    if (viewHolder is MeetupRoomFragment2.MeetupRoomAdapter.MeetupUserViewHolder) {
                        // restart the indicator of the first listed user
                        val itemBinding = viewHolder.binding
                        // Canceling before playing restarts the animation from its start even if
                        // it is already running.
                        itemBinding.speakingAnimation.cancelAnimation()
                        itemBinding.speakingAnimation.playAnimation()
                        itemBinding.executePendingBindings()
                    }
                }
            }
            2 -> {
                value as RequestPutRoomMeetup?
                (target as MeetupSettingsFragment).let { confirmFragment ->
                    if (value != null) {
                        // hasDataChanged is read before the new request is bound, so the enabled
                        // state reflects the data held before this update.
                        confirmFragment.setEnabledState(confirmFragment.hasDataChanged())
                        confirmFragment.binding.setMeetupRequest(value)
                        confirmFragment.binding.executePendingBindings()
                    }
                }
            }
            3 -> {
                value as RoomEnterRestrict
                (target as HomeRoomSettingsFragment).let { settingsFragment ->
                    settingsFragment.binding.panelSwitch.isChecked = (!value.panel)
                    settingsFragment.binding.audioSwitch.isChecked = (!value.audnc)
                }
            }
            4 -> {
                value as ArrayList<com.skt.jumpvr.repository.PropRepository.PropData>?
                (target as PropListFragment).let {
                    // A null or empty list hides both the owned-prop label and the list.
                    if (value == null || value.size == 0) {
                        it.propSelectBinding.ownedPropLabel.visibility = View.GONE
                        it.propSelectBinding.rvStaticPropList.visibility = View.GONE
                    } else {
                        it.propSelectBinding.ownedPropLabel.visibility = View.VISIBLE
                        it.propSelectBinding.rvStaticPropList.visibility = View.VISIBLE
                        // The list goes to the adapter's differ with no completion callback.
                        it.hostStaticAdapter.differ.submitList(value, null)
                    }
                }
            }
            5 -> {
                value as PagedList<MainListModel>?
                (target as MySpaceFragment).let { fragment ->
                    if (fragment.binding.roomSearchSwipe.isRefreshing) {
                        fragment.binding.roomSearchSwipe.isRefreshing = false
                    }
                    // List views are updated only once the view model's own paged list has a
                    // value.
                    if (fragment.viewModel.pagedList?.value != null) {
                        // A null list is treated as empty here, the same as zero items.
                        if (value == null || value.isEmpty()) {
                            fragment.binding.setShowSearchRoomList(false)
                            fragment.binding.setShowSearchRoomNoItemLayout(true)
                            // The empty layout also records whether the device is online.
                            fragment.binding.setIsNetworkAvailable(DeviceUtil.isNetworkConnected(fragment.requireContext()))
                            fragment.adapter.submitList(null)
                        } else {
                            fragment.binding.setShowSearchRoomList(true)
                            fragment.binding.setShowSearchRoomNoItemLayout(false)
                            fragment.adapter.submitList(value)
                            // A non-empty list always returns to the top.
                            fragment.binding.roomSearchList.scrollToPosition(0)
                        }
                        fragment.binding.roomSearchList.viewTreeObserver.addOnGlobalLayoutListener(
                            MeetupRoomLayoutListener(fragment)
                        )
                    }
                }
            }
            else -> {
                val fragment = target as MySpaceInfoMainFragment
                // take() is called on every change; only a result of 200 reloads the profile, and
                // null or any other code does nothing.
                val resultCode = (value as OnceValue<*>).take() as Int?
                if (resultCode != null && resultCode == 200) {
                    // Reloads the profile of the current user, passing the right-button callbacks
                    // built by MySpaceInfoMainFragment.
                    fragment.profileInfoViewModel
                        .requestProfile(
                            false,
                            fragment.mySpaceInfoViewModel.getCurrentUserIdx(),
                            MySpaceInfoMainFragment.onRightButton(fragment),
                            MySpaceInfoMainFragment.onRightButtonCancel()
                        )
                }
            }
        }
    }
}
