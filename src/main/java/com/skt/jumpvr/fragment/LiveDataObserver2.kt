/*
 * Sends each LiveData emission to one of several fragments, chosen by the integer type given at
 * construction. Each branch casts the stored target and the emitted value to the types it expects,
 * then updates bindings, adapters, view models, dialogs or analytics for that fragment. Types 0 to
 * 11 have their own branches, and every other type falls to the friend-list unfollow branch. If
 * the type, fragment and value type don't match, the cast throws a ClassCastException, so the
 * caller must pair each instance with the fragment and LiveData its branch expects. No state is
 * kept between calls besides the type and target.
 */
package com.skt.jumpvr.fragment

import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.request.RequestRoomMeetupJoin
import com.skt.jumpvr.model.unity.ChangeNotice
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.PropRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.FriendListViewModel2
import app.prefs.SessionManager

// Shared observer; type selects which fragment handles the emitted value
class LiveDataObserver2(fragment: Fragment, type: Int) : Observer<Any?> {
    /**
     * Fixed at construction, so every onChanged call on one instance runs the same branch.
     */
    val type: Int = type
    /**
     * Kept as Any and cast in each branch; this observer holds a strong reference to the fragment
     * for as long as it stays registered.
     */
    val target: Any = fragment
    override fun onChanged(any: Any?) {
        when (type) {
            // Mute-all state for MeetupRoomFragment2. A null value changes nothing. Otherwise the
            // flag goes to the binding's loading state and to the user adapter, and the list is
            // redrawn.
            0 -> {
                val participantListFragment = target as MeetupRoomFragment2
                val bool2 = any as Boolean?
                LogUtil.logDebug(
                    MeetupRoomFragment2.TAG,
                    "getIsMuteAll onChanged : isMuteAll = $bool2"
                )
                if (bool2 != null) {
                    val muteAllAdapter = participantListFragment.binding
                    if (muteAllAdapter != null) {
                        muteAllAdapter.setLoading(bool2)
                        // Sort type 0 is applied to both the header and the binding only when no
                        // sort option was chosen yet, so a sort the user picked survives a
                        // mute-all change.
                        if (participantListFragment.sortOption == null) {
                            participantListFragment.headerBinding.setSortType(0)
                            muteAllAdapter.setSortType(0)
                        }
                    }
                    val muteParticipantAdapter = participantListFragment.userAdapter
                    if (muteParticipantAdapter != null) {
                        muteParticipantAdapter.isMuteAll = bool2
                        // notifyDataSetChanged rebinds every row of adapter so each row picks up
                        // the isMuteAll flag just stored on userAdapter.
                        participantListFragment.adapter.notifyDataSetChanged()
                    }
                }
                return
            }
            // Follow result for FollowFragment. Only a resCode of 200 while the fragment is
            // resumed has any effect. Any other code, or a result that arrives while the fragment
            // is not resumed, is dropped with no refresh and no toast.
            1 -> {
                val followFragment: FollowFragment = target as FollowFragment
                val followStatus: FriendListViewModel2.FollowStatus =
                    any as FriendListViewModel2.FollowStatus
                if (followStatus.resCode == 200) {
                    if (followFragment.isResumed) {
                        // friendType 0 refreshes everything for getProfileUserIdx(true). Other
                        // types send ACTION_FOLLOW_UPDATE on someone else's profile. On the user's
                        // own profile they send ACTION_FOLLOWER_UPDATE and reload followings for
                        // getProfileUserIdx(false).
                        if (followStatus.friendType == 0) {
                            followFragment.viewModel.refreshAll(
                                followFragment.requireContext(),
                                followFragment.getProfileUserIdx(true)
                            )
                        } else if (!followFragment.isMyProfile) {
                            val str = FollowFragment.ACTION_FOLLOW_UPDATE
                            followFragment.sendFollowUpdate(str, followStatus.userIdx, true)
                        } else {
                            val str2 = FollowFragment.ACTION_FOLLOWER_UPDATE
                            followFragment.sendFollowUpdate(str2, followStatus.userIdx, true)
                            followFragment.viewModel.reloadFollowings(
                                followFragment.requireContext(),
                                followFragment.getProfileUserIdx(false)
                            )
                        }
                        // Reached for every friendType. It fills R.string.success_follow with
                        // pendingKey and shows it with duration 0, which is Toast.LENGTH_SHORT.
                        Toast.makeText(
                            followFragment.requireContext(),
                            java.lang.String.format(
                                followFragment.resources.getString(R.string.success_follow),
                                followFragment.pendingKey
                            ), 0
                        ).show()
                        return
                    }
                    return
                }
                return
            }
            2 -> {
                // Friend list page for FollowListFragment; the value must be a non-null
                // FriendList.
                val followListFragment: FollowListFragment = target as FollowListFragment
                val myFriendList: FriendListViewModel2.FriendList =
                    any as FriendListViewModel2.FriendList
                val followListAdapter = followListFragment.adapter
                // The pending data and section headers are set first; whichever of this answer and
                // the list's page comes second submits the items (each clears isLoading).
                followListAdapter.pendingItems = myFriendList
                followListAdapter.addSectionHeaders()
                if (!followListAdapter.isLoading) {
                    followListAdapter.submitItems(false)
                }
                followListFragment.adapter.isLoading = false
                // The fragment's isLoading flag becomes true for a page with items and false for
                // an empty page. For example, a page of 0 items sets it to false.
                followListFragment.isLoading.set(!myFriendList.items.isEmpty())
                return
            }
            // Copies the bubble-text setting into its switch. The value is cast to a non-null
            // Boolean, so this branch expects a value on every emission.
            3 -> {
                val profileSettingsFragment: ProfileSettingsFragment =
                    target as ProfileSettingsFragment
                val bool: Boolean = any as Boolean
                profileSettingsFragment.binding.switchSettingBubbleTextShow.isChecked = bool
                return
            }
            // Passes the value straight to the binding's empty state, null included.
            4 -> {
                val meetupSettingsFragment: MeetupSettingsFragment =
                    target as MeetupSettingsFragment
                meetupSettingsFragment.binding.setEmpty(any as Boolean?)
                return
            }
            // Meetup room info. The branch acts only when both the info and its meetupInfo are
            // present and the fragment is still added, because formatting the dates needs the
            // fragment's context.
            5 -> {
                val meetupRoomInfoFragment: MeetupRoomInfoFragment =
                    target as MeetupRoomInfoFragment
                val roomMeetupInfo = any as RoomMeetupInfo?
                if (roomMeetupInfo != null && roomMeetupInfo.meetupInfo != null && meetupRoomInfoFragment.isAdded) {
                    // The start and end UTC times are formatted into one range string, which
                    // becomes the room title.
                    val meetupDateText: String =
                        TimeUtil.formatDateRange(
                            meetupRoomInfoFragment.context!!,
                            roomMeetupInfo.meetupInfo.meetupStartUtc,
                            roomMeetupInfo.meetupInfo.meetupEndUtc
                        )
                    meetupRoomInfoFragment.binding.setMeetupRoomInfo(roomMeetupInfo)
                    meetupRoomInfoFragment.binding.setRoomTitle(meetupDateText)
                    // Whether the info is visible follows the observer mode in the session's menu
                    // data.
                    meetupRoomInfoFragment.binding.setInfoVisible(
                        SessionManager.getInstance(meetupRoomInfoFragment.context).menuData.observerMode
                    )
                    // Resizing is posted 50 ms later on infoLayout, so it runs after the new info
                    // and title have been handed to the binding.
                    meetupRoomInfoFragment.binding.infoLayout.postDelayed(
                        MeetupRoomInfoResizeRunnable(
                            meetupRoomInfoFragment
                        ), 50
                    )
                    return
                }
                return
            }
            6 -> {
                val meetupNoticeFragment: MeetupNoticeFragment = target as MeetupNoticeFragment
                val changeNotice: ChangeNotice = any as ChangeNotice
                // executePendingBindings applies the new notice text at once instead of waiting
                // for the next frame.
                meetupNoticeFragment.binding.setNoticeText(changeNotice.meetupNotice)
                meetupNoticeFragment.binding.executePendingBindings()
                return
            }
            // Password text for ChatInputFragment. While password input is enabled, a join request
            // is sent only when the text has exactly 4 characters. For example, "123" does
            // nothing, and "1234" joins with main flag "Y".
            7 -> {
                val meetupInfoFragment: ChatInputFragment = target as ChatInputFragment
                val string: String = any as String
                if (!meetupInfoFragment.meetupViewModel.getPasswordInputDisabled()) {
                    if (string.length == 4) {
                        val requestRoomMeetupJoin: RequestRoomMeetupJoin =
                            RequestRoomMeetupJoin(meetupInfoFragment.context)
                        // Math.toIntExact throws ArithmeticException when meetupNo does not fit in
                        // an Int.
                        requestRoomMeetupJoin.setMeetupNo(
                            Math.toIntExact(meetupInfoFragment.meetupData.meetupNo))
                        requestRoomMeetupJoin.setpassword(string)
                        requestRoomMeetupJoin.setmeetupMainYn("Y")
                        meetupInfoFragment.meetupViewModel.joinRoomMeetup(
                            meetupInfoFragment.requireContext(),
                            requestRoomMeetupJoin
                        )
                        return
                    }
                    return
                } else {
                    // With password input disabled, any non-empty text shows the limit dialog. The
                    // input is cleared first unless DeviceUtil.isDoubleClickDefault() returns
                    // true. Empty text does nothing.
                    if (!string.isEmpty()) {
                        if (!DeviceUtil.isDoubleClickDefault()) {
                            meetupInfoFragment.counterUi.clearInput()
                        }
                        meetupInfoFragment.counterUi.showLimitDialog()
                        return
                    }
                    return
                }
            }
            // Prop list for PropListFragment. Only props with active set are shown, in their
            // original order. A null list, an empty list or a list with no active prop all end in
            // showNoPropMessage.
            8 -> {
                val propListFragment: PropListFragment = target as PropListFragment
                @Suppress("UNCHECKED_CAST")
                val arrayList = any as ArrayList<PropRepository.PropData>?
                if (arrayList != null && arrayList.size != 0) {
                    val arrayList2: ArrayList<PropRepository.PropData> = ArrayList()
                    for (propData in arrayList) {
                        if (propData.active) {
                            arrayList2.add(propData)
                        }
                    }
                    if (arrayList2.size > 0) {
                        // Submits the filtered copy, not the emitted list. Then the user list is
                        // shown and the empty layout hidden (0 is View.VISIBLE, 8 is View.GONE).
                        propListFragment.guestAdapter.differ.submitList(arrayList2, null)
                        propListFragment.propSelectBinding.llPropListUser.setVisibility(0)
                        propListFragment.propSelectBinding.llPropNoItem.setVisibility(8)
                        // VIEW_ROOM_PLAY_AUDIO is tracked only when trackNoProp is set and an
                        // earlier emission already set isDataLoaded. The first emission therefore
                        // never tracks it.
                        if (propListFragment.trackNoProp && propListFragment.isDataLoaded) {
                            AnalyticsTracker.getInstance(propListFragment.context)
                                .trackRoomEvent("VIEW_ROOM_PLAY_AUDIO")
                        }
                    } else {
                        propListFragment.showNoPropMessage()
                    }
                } else {
                    propListFragment.showNoPropMessage()
                }
                // Set on every emission, after the check above, whichever branch ran.
                propListFragment.isDataLoaded = true
                return
            }
            9 -> {
                val myActionFragment: MyActionFragment = target as MyActionFragment
                // Passes the response, whatever its payload type, to
                // RetrofitResponse.handleResponse with the fragment's context.
                com.skt.jumpvr.network.RetrofitResponse.handleResponse(
                    myActionFragment.context,
                    any as RetrofitResponse<Any?>
                )
                return
            }
            10 -> {
                // Guest-mode flag for ProfileFragmentV2; the value must be a non-null Boolean.
                val profileFragmentV2: ProfileFragmentV2 = target as ProfileFragmentV2
                val bool3: Boolean = any as Boolean
                // A false value unlocks the tab and unregisters the page callback; only a true
                // value selects the first tab.
                bool3.also {
                    // The also and run blocks only scope the value. The returns inside them leave
                    // onChanged directly, so the return after the block is never reached.
                    run {
                        if (it) {
                            val tabAt: TabLayout.Tab? = profileFragmentV2.binding.tabLayout.getTabAt(0)
                            profileFragmentV2.binding.tabLayout.selectTab(tabAt, true)
                        }
                        val booleanValue: Boolean = bool3
                        // Every tab index is visited, but only index 1 is changed. With 3 tabs,
                        // indices 0 and 2 are skipped.
                        val tabCount: Int = profileFragmentV2.binding.tabLayout.getTabCount()
                        var i: Int = 0
                        while (i < tabCount) {
                            val i2: Int = i
                            // Only the second tab is locked for guest users
                            if (i2 == 1) {
                                val tabAt2: TabLayout.Tab? =
                                    profileFragmentV2.binding.tabLayout.getTabAt(i2)
                                if (tabAt2 != null) {
                                    val tabView: TabLayout.TabView = tabAt2.view
                                    // For a true value the tab is made unclickable and a custom
                                    // click listener is attached.
                                    tabView.isClickable = !booleanValue
                                    if (booleanValue) {
                                        val linearLayout: LinearLayout =
                                            tabView.findViewById(R.id.tab_layout_custom)!!
                                        // The click listener goes on the custom layout inside the
                                        // tab, because the tab view itself was just made
                                        // unclickable. It dispatches to FragmentClickListener2
                                        // with type 6.
                                        linearLayout.setOnClickListener(
                                            FragmentClickListener2(
                                                profileFragmentV2,
                                                6
                                            )
                                        )
                                    }
                                }
                            }
                            i++
                        }
                        // The same guestUserPageCallback object is registered when the value is
                        // true and unregistered when it is false.
                        if (bool3) {
                            profileFragmentV2.binding.viewPager.registerOnPageChangeCallback(profileFragmentV2.guestUserPageCallback)
                            return
                        } else {
                            profileFragmentV2.binding.viewPager.unregisterOnPageChangeCallback(profileFragmentV2.guestUserPageCallback)
                            return
                        }
                    }
                }
                return
            }
            11 -> {
                // Notification-cancel result for CostumeDialog. Nothing happens without a bottom
                // dialog. Code 200 restores the left button to the registration style and shows a
                // cancel toast. Code 900 dismisses the dialog and invalidates the land data
                // source. Other codes are ignored.
                val meetupListFragment: CostumeDialog = target as CostumeDialog
                val resultCode: Int = any as Int
                if (meetupListFragment.bottomDialog != null) {
                    if (resultCode == 200) {
                        val mainBottomDialog: MainBottomDialog =
                            meetupListFragment.bottomDialog
                        mainBottomDialog.setLeftBtnStyle(MainBottomDialog.BtnStyle.NOTIFICATION_REGI)
                        Toast.makeText(
                            meetupListFragment.context,
                            meetupListFragment.getString(R.string.notification_cancel_msg),
                            0
                        ).show()
                        if (meetupListFragment.adapter.currentList != null) {
                            // Only the first row whose meetupNo matches the selected meetup is set
                            // to notiYn "N". Its position for notifyItemChanged comes from
                            // indexOf(selectedMeetup), and the method then returns.
                            for (meetupList in meetupListFragment.adapter.currentList!!) {
                                if (meetupListFragment.selectedMeetup.meetupNo == meetupList.meetupNo) {
                                    meetupList.notiYn = "N"
                                    meetupListFragment.adapter.notifyItemChanged(
                                        meetupListFragment.adapter.currentList!!.indexOf(
                                            meetupListFragment.selectedMeetup
                                        )
                                    )
                                    return
                                }
                            }
                        }
                        return
                    }
                    if (resultCode == 900) {
                        meetupListFragment.bottomDialog.dismiss()
                        meetupListFragment.meetupViewModel.invalidateLandDataSource()
                        return
                    }
                    return
                }
                return
            }
            else -> {
                // Any other type: unfollow result for FriendListFragment. On code 200 while the
                // fragment is resumed, it reruns the member search for the selected page, then
                // shows a delayed toast naming the selected friend's nickname.
                val friendListFragment: FriendListFragment = target as FriendListFragment
                val followResult: FriendListViewModel2.FollowResult =
                    any as FriendListViewModel2.FollowResult
                if (followResult.resCode == 200 && friendListFragment.isResumed) {
                    friendListFragment.searchViewModel.searchMembers(
                        friendListFragment.context,
                        friendListFragment.getSelectedFriendPage()
                    )
                    val toastManager: ToastManager =
                        ToastManager.getInstance(friendListFragment.context)
                    toastManager.showToastDelayed(
                        friendListFragment.getString(
                            R.string.success_unfollow,
                            friendListFragment.selectedFriend.userNickname
                        )
                    )
                    return
                }
                return
            }
        }
    }
}
