/*
 * Serves as one LiveData observer class for several fragments, and `kind` chooses which fragment
 * the stored target is cast to and how the new value is applied. Each branch casts both `value`
 * and `target` to fixed types, so the `kind` passed in must match the fragment and the LiveData it
 * observes, or the cast throws. Branches update bindings, layout parameters, view-model reloads,
 * broadcasts and toasts on that fragment. Any `kind` not listed, including negative ones, falls to
 * the last branch, which handles follow results for FriendListFragment.
 */
package com.skt.jumpvr.fragment

import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SingleShotObserver
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.FriendListViewModel2

class FragmentObserver constructor(
    fragment: Fragment,
    val kind: Int
) : Observer<Any?> {
    /**
     * Kept as Any so that each branch can cast it to the one fragment type its `kind` expects.
     */
    val target: Any = fragment

    override fun onChanged(value: Any?) {
        when (kind) {
            // Copies the zoom mode into AvatarMyRoomFragment.
            0 -> {
                val mode = value as AvatarMyRoomFragment.ZoomMode
                val avatarRoomFragment = target as AvatarMyRoomFragment
                avatarRoomFragment.zoomMode = mode
            }
            1 -> {
                val meetupRoomUser = value as MeetupRoomUser?
                val meetupFragment = target as MeetupRoomFragment2
                LogUtil.logDebug(
                    MeetupRoomFragment2.TAG,
                    "subscribeCalloutInfoData onChanged : meetupRoomUser = " + meetupRoomUser
                )
                // The new user is bound, and executePendingBindings applies it at once instead of
                // on the next frame.
                meetupFragment.binding.setUser(meetupRoomUser)
                meetupFragment.binding.executePendingBindings()
            }
            2 -> {
                val result = value as FriendListViewModel2.FollowResult
                val followTabFragment = target as FollowListFragment
                // Only successful (200) results reach the UI, and only while the fragment is
                // resumed, because requireContext and the toast need an attached fragment.
                if (result.resCode == 200 && followTabFragment.isResumed) {
                    // friendType 0 reloads everything. The other sub-branches differ by whose
                    // profile this is and by followType, and each one broadcasts and reloads only
                    // the affected list.
                    if (result.friendType == 0) {
                        followTabFragment.followViewModel.refreshAll(
                            followTabFragment.requireContext(),
                            followTabFragment.resolveUserIdx(true)
                        )
                    } else if (!followTabFragment.isMyProfile) {
                        followTabFragment.sendFollowBroadcast(FollowListFragment.ACTION_FOLLOWINGS, result.userIdx, false)
                    } else if (result.followType == 0) {
                        followTabFragment.sendFollowBroadcast(FollowListFragment.ACTION_FOLLOWERS, result.userIdx, false)
                        followTabFragment.followViewModel.reloadFollowings(
                            followTabFragment.requireContext(),
                            followTabFragment.resolveUserIdx(false)
                        )
                    } else {
                        // For example, with pageNo 3, lastFollowingPage becomes 2 and page 3 is
                        // loaded again, so the page the unfollow came from is refreshed and no
                        // earlier page is fetched.
                        followTabFragment.sendFollowBroadcast(FollowListFragment.ACTION_FOLLOWERS, result.userIdx, false)
                        val viewModel = followTabFragment.followViewModel
                        val context = followTabFragment.requireContext()
                        val listType = followTabFragment.resolveUserIdx(true)
                        val page = result.pageNo
                        viewModel.loadTodayJumpers(context)
                        viewModel.lastFollowingPage = page - 1
                        viewModel.loadFollowings(context, listType, page, 1)
                    }
                    // This success toast is shown for every successful, resumed result, whichever
                    // sub-branch ran above.
                    Toast.makeText(
                        followTabFragment.requireContext(),
                        String.format(followTabFragment.resources.getString(R.string.success_unfollow), followTabFragment.lastFriendName),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // When the zone code changes, a single-shot observer is attached to the land list. The
            // LandObserver in kind 1 then runs at most once for this change, and nothing is
            // attached if the view model has no list.
            3 -> {
                val zonCd = value as String?
                val landFragment = target as LandFragment
                LogUtil.logFormat("LandFragment", "initLandListFragment:zonCd:%s", zonCd)
                val landList: LiveData<Any>? = landFragment.userViewModel.landLang as LiveData<Any>
                val landListObserver = LandObserver(landFragment, 1) as Observer<Any>
                if (landList != null) {
                    landList.observe(landFragment, SingleShotObserver(landList, landListObserver))
                }
            }
            5 -> {
                val switchLocked = value as Boolean
                val propListFragment = target as PropListFragment
                // The switch reads as on when the value is false (not locked), and the label shows
                // the Wi-Fi text when locked and the cellular text otherwise.
                propListFragment.propSelectBinding.switchPropActivate.isChecked = !switchLocked
                propListFragment.propSelectBinding.tvPropActivate.setText(if (switchLocked) R.string.jmp_custom_catalog_msg_set_download_wifi else R.string.jmp_custom_catalog_msg_set_download_cellular)
            }
            // Writes the unread count into the label of the tab at index 1.
            4 -> {
                val unreadCount = value as Int
                val followTabFragment = target as FollowTabFragment
                // Counts above 999 are replaced by a fixed string, so 1000 shows that string while
                // 42 shows "42" followed by the "unread today" text.
                val unreadLabel = if (unreadCount > 999) {
                    followTabFragment.resources.getString(R.string.warning_message_char_over_3digit_99)
                } else {
                    unreadCount.toString()
                }
                followTabFragment.binding.categoryTabs.getTabAt(1)?.setText(unreadLabel + " " + followTabFragment.resources.getString(R.string.jmp_mypage_component_msg_unread_today))
            }
            6 -> {
                val mode = value as Int?
                val mySpaceFragment = target as MySpaceFragment
                // A null mode leaves the layout unchanged and also leaves isPendingForRoomChange
                // set.
                if (mode != null) {
                    val layoutParams = mySpaceFragment.binding.rootLayout.layoutParams as FrameLayout.LayoutParams
                    // Mode 2 with the panel not expanded (missing or false counts as not expanded)
                    // uses the full screen width, and every other case uses 380 dp.
                    if (mode == 2) {
                        val isExpanded: LiveData<Boolean>? = mySpaceFragment.viewModel.isExpanded
                        if (isExpanded == null || isExpanded.value == null || !mySpaceFragment.viewModel.isExpanded!!.value!!) {
                            val displayMetrics = mySpaceFragment.context!!.resources.displayMetrics
                            // Rotation 0 takes widthPixels and any other rotation takes
                            // heightPixels, so the same screen edge is used in both orientations.
                            if (mySpaceFragment.activity!!.windowManager.defaultDisplay.rotation == 0) {
                                layoutParams.width = displayMetrics.widthPixels
                            } else {
                                layoutParams.width = displayMetrics.heightPixels
                            }
                        } else {
                            layoutParams.width = DisplayUtil.dpToPx(mySpaceFragment.context, 380)
                        }
                    } else {
                        layoutParams.width = DisplayUtil.dpToPx(mySpaceFragment.context, 380)
                    }
                    // Assigns the layout params again so that the root layout picks up the new
                    // width.
                    mySpaceFragment.binding.rootLayout.layoutParams = layoutParams
                    // The pending flag is cleared on the first non-null mode whatever its value,
                    // so onRoomChangeReady runs only if that first mode is 3.
                    if (mySpaceFragment.isPendingForRoomChange) {
                        mySpaceFragment.isPendingForRoomChange = false
                        LogUtil.logDebug(MySpaceFragment.TAG, "isPendingForRoomChange, integer = " + mode)
                        if (mode == 3) {
                            mySpaceFragment.onRoomChangeReady()
                        }
                    }
                }
            }
            7 -> {
                val event = value as Int?
                val meetupListFragment = target as CostumeDialog
                // Events are ignored while no bottom dialog is open.
                if (meetupListFragment.bottomDialog != null) {
                    // Event 200 switches the button to its cancel style, shows the registration
                    // toast and marks the selected meetup as notified in the list.
                    if (event!! == 200) {
                        meetupListFragment.bottomDialog!!.setBtnStyle(MainBottomDialog.BtnStyle.NOTIFICATION_CANCEL)
                        Toast.makeText(
                            meetupListFragment.context,
                            meetupListFragment.getString(R.string.notification_regi_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                        if (meetupListFragment.adapter.currentList != null) {
                            val iterator = meetupListFragment.adapter.currentList!!.iterator()
                            var meetup: RoomMeetupList.MeetupList
                            // Stop once the entry for the selected meetup is found
                            do {
                                // If no entry has the selected meetupNo, the whole callback
                                // returns and no item is changed.
                                if (!iterator.hasNext()) {
                                    return
                                }
                                meetup = iterator.next()
                            } while (meetupListFragment.selectedMeetup.meetupNo != meetup.meetupNo)
                            // Only this entry's notiYn flag is updated, and the matching row is
                            // redrawn instead of the whole list.
                            meetup.notiYn = "Y"
                            val indexOf = meetupListFragment.adapter.currentList!!.indexOf(meetupListFragment.selectedMeetup)
                            meetupListFragment.adapter.notifyItemChanged(indexOf)
                        }
                    } else if (event == 900) {
                        meetupListFragment.bottomDialog!!.dismiss()
                        meetupListFragment.meetupViewModel.invalidateLandDataSource()
                    }
                }
            }
            else -> {
                val status = value as FriendListViewModel2.FollowStatus
                val friendListFragment = target as FriendListFragment
                // A successful follow repeats the search for the selected page and toasts the
                // followed friend's nickname, but only while the fragment is resumed.
                if (status.resCode == 200 && friendListFragment.isResumed) {
                    friendListFragment.searchViewModel.searchMembers(friendListFragment.context, friendListFragment.getSelectedFriendPage())
                    ToastManager.getInstance(friendListFragment.context)
                        .showToast(friendListFragment.getString(R.string.success_follow, friendListFragment.selectedFriend.userNickname))
                }
            }
        }
    }
}
