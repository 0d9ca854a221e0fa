/*
 * Observes meetup-room LiveData for MeetupRoomFragment, and `kind` chooses the branch: 0 mic
 * state, 1 the user list, 2 room info, 3 chat room type, and any other value the host's connect
 * uid. The user-list branch feeds the viewer count, UserCountManager, the foreground notification
 * and MeetupTracker. The host branch changes host flags in UserRepository, posts a change-host
 * event, switches the fragment between host and non-host mode and refreshes voting. Each branch
 * casts `value`, so the `kind` must match the LiveData being observed.
 */
package com.skt.jumpvr.fragment

import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.model.chat.MeetupRoomEventData
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UserCountManager
import com.skt.jumpvr.viewmodel.ChatRoomType
import com.skt.jumpvr.viewmodel.VoteUpdateType
import app.player.MRLisController
import app.prefs.SessionManager
import tracker.MeetupTracker
import java.util.Locale

class MeetupRoomObserver3(val meetupRoomFragment: MeetupRoomFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                meetupRoomFragment.binding2.setMicEnabled(value as Boolean)
            }
            1 -> {
                val fragment = meetupRoomFragment
                // A null list skips the counting and notification steps below, but the
                // donate-button refresh after the block still runs.
                val meetupRoomUserList = value as ArrayList<*>?
                if (meetupRoomUserList != null) {
                    LogUtil.logDebug("MeetupRoomFragment", "meetupRoomUsers onChanged:" + meetupRoomUserList.size)
                    fragment.binding2.setViewerCount(meetupRoomUserList.size)
                    val userCountManager = UserCountManager.getInstance(fragment.requireContext())
                    val size = meetupRoomUserList.size
                    userCountManager.roomState.getUserCount()
                    userCountManager.roomState.setUserCount(size)
                    val controller = MRLisController.getInstance(fragment.requireContext())
                    val userCount = meetupRoomUserList.size
                    LogUtil.logDebug(
                        "MRLisController",
                        String.format(Locale.getDefault(), "setNotiInfo(%d), isJoined=%s", userCount, controller.isJoined)
                    )
                    // The notification is posted only while the player controller is joined and at
                    // least one user is present. The text passes the nickname and userCount minus
                    // one, so 4 users shows 3.
                    if (controller.isJoined && userCount > 0) {
                        val builder = NotificationCompat.Builder(controller.context, "noti_channel_mrlis_foreground")
                        builder.setContentTitle(if (TextUtils.isEmpty(controller.title)) controller.context.getString(R.string.noti_mrlis_foreground_content) else controller.title)
                        val context = controller.context
                        builder.setContentText(context.getString(R.string.str_joined_user_count, SessionManager.getInstance(context).userNickname, userCount - 1))
                        builder.setSmallIcon(2131755008)
                        builder.setContentIntent(JumpVrApplication.getContentIntent(controller.context))
                        builder.build()
                        // A fixed notification id is used, so each update replaces the previous
                        // notification instead of adding another.
                        NotificationManagerCompat.from(controller.context).notify(55431, builder.build())
                    }
                    MeetupTracker.getInstance().userCount = meetupRoomUserList.size
                }

                // The donate button uses the repository's current room info instead of the
                // observed list, and only for a logged-in session.
                val meetupRoomInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                val session = SessionManager.getInstance(fragment.requireContext())
                if (session.loginInfo != null) {
                    fragment.updateDonateButton(meetupRoomInfo)
                }
            }
            2 -> {
                val fragment = meetupRoomFragment
                val roomInfo = value as RoomMeetupInfo?
                LogUtil.logDebug(
                    "MeetupRoomFragment",
                    "RoomInfo observer [" + roomInfo + "] getLandType() : " + fragment.getLandType()
                )
                // Room info without meetupInfo is ignored.
                if (roomInfo != null && roomInfo.meetupInfo != null) {
                    // The zone code goes to the tracker only for IF_SQUARE lands.
                    if (fragment.getLandType() == CommonConstant.LandType.IF_SQUARE) {
                        MeetupTracker.getInstance().setZoneCode(roomInfo.meetupInfo.zonCd)
                    }
                    fragment.updateDonateButton(roomInfo)
                    fragment.chatAdapter.notifyDataSetChanged()
                }
            }
            3 -> {
                val fragment = meetupRoomFragment
                val chatRoomType = value as ChatRoomType?
                if (chatRoomType != ChatRoomType.MakeVotingInfo && chatRoomType != ChatRoomType.VotingInfo) {
                    val voteViewModel = fragment.voteViewModel
                    val selectedIndexes = fragment.adapter.checkedItemIds
                    voteViewModel.selectedOptionIndexes = selectedIndexes
                } else {
                    fragment.voteViewModel.chatRoomTypeEvent.setValue(chatRoomType)
                }
            }
            else -> {
                val fragment = meetupRoomFragment
                val hostIndex = value as Int
                // A non-positive host index is ignored.
                if (hostIndex > 0) {
                    val chatAdapter = fragment.chatAdapter
                    if (hostIndex > 0) {
                        chatAdapter.hostConnectUid = hostIndex
                        chatAdapter.notifyDataSetChanged()
                    }
                    val hostUser = UserRepository.getInstance(fragment.requireContext()).findHost()
                    // If the current host already has this connect uid, only onHostChanged runs,
                    // and the event, role switch and vote refresh are skipped.
                    if (hostUser != null) {
                        if (hostUser.connectUid == hostIndex) {
                            fragment.onHostChanged()
                            return
                        }
                        // The old host is demoted before the new one is looked up, so that at most
                        // one user keeps the host flag.
                        UserRepository.getInstance(fragment.requireContext()).setHost(hostUser.connectUid, false)
                    }
                    val newHost = UserRepository.getInstance(fragment.requireContext()).findUserByConnectUid(hostIndex)
                    // If no user has the new connect uid, no change-host event is posted and
                    // nobody is flagged as host, but the role handling below still runs.
                    if (newHost != null) {
                        fragment.mainViewModel.addMeetupRoomEvent(
                            MeetupRoomEventData.createChangeHostEvent(newHost.userNickname, newHost.connectUid)
                        )
                        UserRepository.getInstance(fragment.requireContext()).setHost(newHost.connectUid, true)
                    }
                    LogUtil.logDebug(
                        "MeetupRoomFragment",
                        "hostChanged[" + hostIndex + "] userIndex[" + SessionManager.getInstance(fragment.context).loginInfo?.userIdx +
                            "] hostIndex[" + hostIndex + "]"
                    )
                    // Compares the logged-in user's userIdx with the host index, and a null login
                    // info counts as no match, so onHostReleased runs.
                    if (SessionManager.getInstance(fragment.context).loginInfo?.userIdx == hostIndex) {
                        // onBecomeHost needs the fragment added and its view ready, but the dialog
                        // cleanup below runs in any case.
                        if (fragment.isAdded && fragment.isViewReady) {
                            fragment.onBecomeHost()
                        }
                        val mySpaceFragment = fragment.mySpaceFragment
                        if (mySpaceFragment != null) {
                            val confirmDialog = mySpaceFragment.dialog
                            // Any confirm dialog still showing in MySpaceFragment is closed and
                            // cleared, and busy is reset to false.
                            if (confirmDialog != null && confirmDialog.isShowing) {
                                mySpaceFragment.dialog!!.dismiss()
                                mySpaceFragment.dialog = null
                                mySpaceFragment.busy = false
                            }
                        }
                    } else {
                        fragment.onHostReleased()
                    }
                    fragment.onHostChanged()
                    val voteViewModel = fragment.voteViewModel
                    // In voting-info mode the vote detail list is rebuilt: RESET while a vote is
                    // being made and REFRESH otherwise.
                    if (voteViewModel.isVotingInfoMode) {
                        if (voteViewModel.chatRoomType.value == ChatRoomType.MakeVotingInfo) {
                            voteViewModel.makeVoteDetailInfoList(0L, VoteUpdateType.RESET, null)
                        } else {
                            voteViewModel.makeVoteDetailInfoList(0L, VoteUpdateType.REFRESH, null)
                        }
                    }
                }
            }
        }
    }
}
