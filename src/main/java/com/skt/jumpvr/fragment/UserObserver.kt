/*
 * Sends LiveData updates to one of several fragments, and the integer kind given at construction
 * decides how both the owner and the value are cast. Kinds 0 to 8 each expect one owner type and
 * one payload, and any other kind is treated as a FriendListFragment receiving a follower list. A
 * wrong pairing fails with a ClassCastException at the first cast in its branch. Each branch reads
 * the new value and writes into the owner's bindings, adapters or fields, and some branches also
 * start further observation or reload a list. The observer itself keeps no state between calls.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.viewpager2.widget.ViewPager2
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MainPagingListAdapter
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.dialog.TypedObserver
import com.skt.jumpvr.model.dataset.FriendFollower
import com.skt.jumpvr.model.dataset.PointList
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.repository.AbstractMeetUpRoomDataSource
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.MainViewModel
import app.prefs.SessionManager
import android.app.Application
import com.skt.jumpvr.model.dataset.MainListModel

/**
 * The kind is fixed for the observer's whole life, and the owner has to be the type that kind
 * casts to.
 */
class UserObserver(
        val owner : Any,
        val kind: Int
): Observer<Any?> {

    /**
     * The lint warning is suppressed for the notifyDataSetChanged calls in kinds 3 and 4, which
     * redraw every row after the list is replaced.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects an AvatarMyRoomFragment owner and a PointList value.
                val user = owner as AvatarMyRoomFragment
                val pointList : PointList = value as PointList

                // Takes the first point entry of type STN and formats its amount with a cap of
                // 999999; if the type is missing or the amount is null, the result is null.
                val formatCappedDecimal1 = pointList.pntList.firstOrNull{ it.pntType=="STN" } ?.pntAmt?.let {
                    ViewUtil.formatCappedDecimal(it, 999999)
                }
                val formatCappedDecimal2 = pointList.pntList.firstOrNull{ it.pntType=="PNT" } ?.pntAmt?.let {
                    ViewUtil.formatCappedDecimal(it, 999999)
                }
                // Calling toString on a null result gives the text "null", so the label shows that
                // text when the point type is absent.
                val valueStn = formatCappedDecimal1.toString()
                val valuePnt = formatCappedDecimal2.toString()
                user.binding.myroomContents.zemAmount.text = valueStn
                user.binding.myroomContents.retentionAmount.text = valuePnt
            }
            1 -> {
                val user = owner as BaseMeetupFragment
                val roomMeetupInfo = value as RoomMeetupInfo?
                val TAG = BaseMeetupFragment.TAG
                // A null room info leaves the donation row as it was.
                if (roomMeetupInfo != null) {
                    val meetupInfo = roomMeetupInfo.meetupInfo
                    val isLounge: Boolean =
                        MeetUpRoomRepository2.getInstance().landType == CommonConstant.LandType.LOUNGE
                    val isGlobal: Boolean =
                        !SessionManager.getInstance(user.requireContext()).isNotGlobalZone()

                    var isHostSponsorEnableZonCd: Boolean = false
                    val host = UserRepository.getInstance(user.requireContext()).findHost()

                    // Sponsoring needs the global policy's sponsorEnable and a session zone code
                    // equal to the host's zonCd, compared ignoring case, so "ab" matches "AB";
                    // with no host the flag stays false, and that hides the row in every branch
                    // below.
                    if (host != null) {
                        isHostSponsorEnableZonCd =
                            SessionManager.getInstance(user.context).globalPolicy.sponsorEnable && SessionManager.getInstance(
                                user.context
                            ).zoneCode.equals(host.zonCd, true)
                    }
                    var visible: Boolean = false

                    LogUtil.logDebug(
                        TAG,
                        "updateDonationButtonVisibility : isHost = " + user.loggedIn + " / isLounge = " + isLounge + " / isGlobal = " + isGlobal + " / isHostSponsorEnableZonCd = " + isHostSponsorEnableZonCd
                    )

                    // With no meetup info, visible stays false and the row is hidden.
                    if (meetupInfo != null) {
                        //미팅방 정보
                        LogUtil.logDebug(
                            TAG,
                            "updateDonationButtonVisibility : sponsorMode = " + meetupInfo.sponsorMode
                        )
                        LogUtil.logDebug(
                            TAG,
                            "updateDonationButtonVisibility : sponsorAlert = " + meetupInfo.sponsorAlert
                        )
                        LogUtil.logDebug(
                            TAG,
                            "updateDonationButtonVisibility : sponsorAlertScrSh = " + meetupInfo.sponsorAlertScrSh
                        )
                        LogUtil.logDebug(
                            TAG,
                            "updateDonationButtonVisibility : sponsorAlertFullScr = " + meetupInfo.sponsorAlertFullScr
                        )

                        // In the logged-in branch the row needs a non-lounge land, a non-guest
                        // user, a non-global zone and the sponsor flag; the meetup's sponsor
                        // settings are not checked here.
                        if (user.loggedIn) {
                            //호스트만 버튼이 디스플레이 되어야함
                            if (!isLounge && !user.guestUser && !isGlobal && isHostSponsorEnableZonCd) {
                                visible = true
                            }
                        } else {
                            // Here the meetup settings also decide: sponsorMode and sponsorAlert
                            // must both differ from SETTING_OFF, and so must at least one of the
                            // two screen alerts; for example, mode on, alert on, screenshot off
                            // and full screen on makes the row visible.
                            if (!isLounge && isHostSponsorEnableZonCd) {
                                //후원 모드와 알림이 켜져 있고, 화면 알림 중 하나라도 켜져 있어야 함
                                if (meetupInfo.sponsorMode != RoomMeetupInfo.SETTING_OFF
                                    && meetupInfo.sponsorAlert != RoomMeetupInfo.SETTING_OFF
                                    && (meetupInfo.sponsorAlertScrSh != RoomMeetupInfo.SETTING_OFF
                                            || meetupInfo.sponsorAlertFullScr != RoomMeetupInfo.SETTING_OFF)
                                ) {
                                    visible = true
                                }
                            }
                        }
                    }

                    // Visibility is written on every non-null update, so a later update can hide a
                    // row that an earlier one showed.
                    user.binding.setDonationItem.layoutMain.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                val landFragment = owner as LandFragment
                // The pair holds a meetup number and a state code, and nothing happens unless both
                // are non-null.
                val pair = value as Pair<Long?, Int?>?
                val TAG = LandFragment.TAG

                if (pair != null) {
                    pair.first?.let { first -> pair.second?.let {
                        // Only the result for the meetup currently being shared is handled, and
                        // clearing shareMeetupNo makes later updates for the same number be
                        // ignored.
                        if (first == landFragment.shareMeetupNo) {
                            landFragment.shareMeetupNo = null
                            val appState = pair.second
                            // The dialog is only touched while it exists and is attached;
                            // shareMeetupNo has already been cleared either way.
                            if (landFragment.mainBottomDialog != null && landFragment.mainBottomDialog!!.isAdded) {
                                // Code 200 switches the left button to NOTIFICATION_CANCEL, shows
                                // a toast and turns on the alert icon in the current tab's
                                // adapter, but only when that tab is a MainTapFragment.
                                if (appState == 200) {
                                    landFragment.mainBottomDialog!!.setLeftBtnStyle(
                                        MainBottomDialog.BtnStyle.NOTIFICATION_CANCEL
                                    )
                                    Toast.makeText(
                                        landFragment.activity,
                                        landFragment.getString(R.string.notification_regi_msg),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    val fragment =
                                        landFragment.tabAdapter!!.fragments[landFragment.tabPosition]
                                    if (fragment is MainTapFragment) {
                                        val mainAdapter: MainPagingListAdapter? = fragment.adapter
                                        mainAdapter?.changeAlertIcon(true)
                                    }
                                } else if (appState == 900) {
                                    landFragment.mainBottomDialog!!.dismiss()
                                    val viewModel: MainViewModel = landFragment.userViewModel
                                    val activity = landFragment.activity
                                    viewModel.invalidatePagedList()
                                    viewModel.observeMainPage(activity)
                                }
                            }
                        }
                    } }
                }
            }
            3 -> {
                // Kind 3 expects a PagedListObserver owner, whose fragment supplies the tab's menu
                // state, view model and adapter.
                val pagedListObserver = owner as PagedListObserver
                val pagedList: PagedList<MainListModel>? = value as PagedList<MainListModel>?
                val fragment = pagedListObserver.fragment
                val menuState = fragment.menuState
                val viewModel = fragment.tabViewModel
                val fromLandFragment = fragment.fromLandFragment

                // If the data source factory has no menu state yet, the expected state is derived:
                // a local zone gives LOCAL_ZONE2 when opened from LandFragment and LOCAL_ZONE
                // otherwise, and a global zone gives GLOBAL_ZONE2 or GLOBAL_ZONE in the same way.
                var pageState = viewModel.dataSourceFactory.menuState
                if (pageState == null) {
                    if(SessionManager.getInstance(viewModel.getApplication<Application>()).isNotGlobalZone()) {
                        pageState = if(fromLandFragment)
                            MeetUpRoomDataSourceFactory.MenuState.LOCAL_ZONE2 else
                            MeetUpRoomDataSourceFactory.MenuState.LOCAL_ZONE
                    } else {
                        pageState = if(fromLandFragment)
                            MeetUpRoomDataSourceFactory.MenuState.GLOBAL_ZONE2 else
                            MeetUpRoomDataSourceFactory.MenuState.GLOBAL_ZONE
                    }
                }
                // Updates meant for another tab's menu state are dropped, so only the matching tab
                // receives the list.
                if (menuState != pageState) {
                    return
                }

                LogUtil.logInfoFormat(
                        MainTapFragment.TAG,
                        "initMeetupList:%s:%s:%s",
                        fragment.parentFragment,
                        fragment,
                        fragment.menuState.toString()
                )
                val liveData = fragment.tabViewModel.getMenuPage( fragment.fromLandFragment )

                // When a data source exists, its network state is watched through a kind 4
                // TypedObserver that carries this paged list; otherwise the adapter's error state
                // is cleared, its bottom area is shown and bounce is turned off.
                if (liveData?.value != null) {
                    (liveData.value as AbstractMeetUpRoomDataSource?)!!.networkState.observe(
                            fragment.viewLifecycleOwner,
                            TypedObserver(fragment, pagedList, 4)
                    )
                } else {
                    fragment.adapter.setErrorState(null)
                    fragment.adapter.setBottomVisible(true)
                    fragment.binding.mainScroll.useBounce = false
                }

                val vp2: ViewPager2
                val parent = fragment.parentFragment
                // The pager is looked up in the parent's view when the parent is a
                // BaseMainGenericFragment with a view, and in this fragment's own view otherwise;
                // a missing pager throws at the !! operator.
                if (parent is BaseMainGenericFragment && parent.view != null) {
                    vp2 = parent.requireView().findViewById<ViewPager2>(R.id.main_viewpager)!!
                } else {
                    vp2 = fragment.requireView().findViewById<ViewPager2>(R.id.main_viewpager)!!
                }
                LogUtil.logDebug(
                        "MainTapFragment",
                        "TAB[" + fragment.menuState + "] ViewPager2.SCROLL_STATE[" + vp2.scrollState + "]"
                )
                // The list is submitted only while the pager is idle, so an update that arrives
                // during a swipe is skipped rather than queued.
                if (vp2.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                    if (pagedList != null && !pagedList.isEmpty()) {
                        LogUtil.logInfoFormat(
                                MainTapFragment.TAG,
                                "initMeetupList:list:%s:%s",
                                fragment.parentFragment!!.javaClass.simpleName,
                                fragment.menuState.toString()
                        )
                        // A non-empty list also scrolls back to the top, while a null or empty
                        // list is submitted without scrolling.
                        fragment.adapter.submitList(pagedList)
                        fragment.binding.mainScroll.scrollToPosition(0)
                    } else {
                        LogUtil.logInfoFormat(
                                MainTapFragment.TAG,
                                "initMeetupList:null:%s:%s",
                                fragment.parentFragment!!.javaClass.simpleName,
                                fragment.menuState.toString()
                        )
                        fragment.adapter.submitList(pagedList)
                    }
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            4 -> {
                val fragment = owner as UserListFragment2
                // Kind 4 expects a UserListFragment2 owner and a non-null list of room users.
                val meetupRoomUsers = value as ArrayList<MeetupRoomUser>
                val name = UserListFragment2.defaultPosition

                LogUtil.logDebug("UserRepository", "meetupRoomUsers onChanged:" + meetupRoomUsers.size)
                for (user in meetupRoomUsers)
                    LogUtil.logDebug("MeetupRoomChangeHostFragment", "meetupRoomUsers[" + user + "]")

                val adapter = fragment.adapter

                // The adapter's list is rebuilt from scratch. It keeps only avatar users who are
                // not guests, puts the master at index 0 and appends everyone else in arrival
                // order, presenters included. For example, [guest, A, master, B] becomes [master,
                // A, B].
                adapter.users.clear()
                for (user in meetupRoomUsers) {
                    LogUtil.logDebug("MeetupUserListAdapter", "setMeetupRoomUsers user[" + user + "]")

                    if(user.isAvatar() && !user.isGuestUser) {
                        if(user.isMaster) {
                            LogUtil.logDebug("MeetupUserListAdapter", "setMeetupRoomUsers host add 0")
                            adapter.users.add(0, user)
                        } else {
                            if(user.isPresentor) {
                                LogUtil.logDebug("MeetupUserListAdapter", "setMeetupRoomUsers add last isPresentor")
                                adapter.users.add(user)
                            } else {
                                LogUtil.logDebug("MeetupUserListAdapter", "setMeetupRoomUsers add last")
                                adapter.users.add(user)
                            }
                        }
                    }
                }

                // The current selection survives only if its connectUid appears in the incoming
                // list, which includes users filtered out above; otherwise, or when nothing is
                // selected, the adapter's master user becomes the selection.
                var isUserExist = false
                adapter.selectedUser?.let { selectUser ->
                    meetupRoomUsers.forEach { user ->
                        if (selectUser.connectUid == user.connectUid) {
                            isUserExist = true
                        }
                    }
                    if (!isUserExist) {
                        adapter.selectedUser = adapter.masterUser
                    }
                } ?: kotlin.run {
                    adapter.selectedUser = adapter.masterUser
                }

                LogUtil.logDebug("MeetupUserListAdapter", "setMeetupRoomUsers selectUser[" + adapter.selectedUser + "]")

                adapter.notifyDataSetChanged()
            }
            5 -> {
                val fragment = owner as MeetupSettingsFragment
                val model = value as RequestPutRoomMeetup?
                val TAG = MeetupSettingsFragment.TAG

                // For a non-null request, the enabled state follows hasDataChanged, and the
                // binding receives the model and applies it immediately rather than on the next
                // frame.
                if (model != null) {
                    fragment.setEnabledState(fragment.hasDataChanged())
                    fragment.binding.setMeetupRequest(model)
                    fragment.binding.executePendingBindings()
                }
            }

            6 -> {
                val fragment = owner as UserListFragment
                val enabled = value as Boolean?
                val name = UserListFragment.defaultValue
                // A null value leaves the voice state unchanged, and the nullable binding means
                // nothing is updated while there is no view.
                if (enabled != null) {
                    fragment.binding?.setVoiceEnabled(enabled)
                    fragment.binding?.executePendingBindings()
                }
            }

            7 -> {
                val fragment = owner as PropListFragment
                val items = value as ArrayList<com.skt.jumpvr.repository.PropRepository.PropData>?
                val TAG = PropListFragment.TAG

                // A non-empty list shows the dynamic prop count and list and passes the items to
                // the adapter's differ; a null or empty list hides both views without clearing the
                // adapter.
                if (items != null && items.size != 0) {
                    fragment.propSelectBinding.tvPropDynamicItemCount.visibility = View.VISIBLE
                    fragment.propSelectBinding.rvDynamicPropList.visibility = View.VISIBLE
                    fragment.hostDynamicAdapter!!.differ.submitList(items, null)
                } else {
                    fragment.propSelectBinding.tvPropDynamicItemCount.visibility = View.GONE
                    fragment.propSelectBinding.rvDynamicPropList.visibility = View.GONE
                }
            }
            8 -> {
                val fragment = owner as MySpaceFragment
                val menuState = value as Int?
                if (fragment.busy == true) {
                    fragment.menuType = menuState!!

                    when (menuState) {
                        0 -> {
                            fragment.joinMeetup(fragment.selectedMeetup)
                        }
                        1 -> {
                            fragment.binding.roomChangeHost.roomChangeHostLayout.visibility = View.VISIBLE
                            fragment.busy = false
                        }
                        2 -> {
                            fragment.binding.roomChangeClose.llRoomChangeClose.visibility = View.VISIBLE
                            fragment.busy = false
                        }
                    }
                }
            }
            else -> {
                val fragment = owner as FriendListFragment
                val followerList = value as ArrayList<FriendFollower.FollowerList>
                val TAG = FriendListFragment.TAG

                // Looks up the selected friend's follow flag and count in the new list; if the
                // friend is absent they stay false and 0, and a null followerCount throws.
                var isFollowing = false
                var followCount = 0
                for (follower in followerList) {
                    if (follower.userIdx == fragment.selectedFriend!!.userIdx) {
                        isFollowing = follower.isFollowing
                        followCount = follower.followerCount!!
                        break
                    }
                }

                // The matching row in the adapter's current list is updated in place, but the
                // refresh is sent for selectedIndex, not for the position where the match was
                // found.
                for (follower in fragment.friendAdapter!!.currentList!!) {
                    if (follower.userIdx == fragment.selectedFriend!!.userIdx) {
                        follower.isFollowing = isFollowing
                        follower.followerCount = followCount
                        fragment.friendAdapter!!.notifyItemChanged(fragment.selectedIndex)
                        break
                    }
                }
            }
        }
    }
}
