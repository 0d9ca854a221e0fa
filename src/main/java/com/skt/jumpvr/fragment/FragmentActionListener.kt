/*
 * Routes bottom-navigation taps and meetup-lookup completions back to the fragment that created
 * the listener; owner, extra and kind tell it what to cast them to and which branch to run. For
 * navigation, a locked menu rejects the tap, and the land tab opens the moment instead when Unity
 * is visible and loaded. Otherwise a reselected tab broadcasts MainTapFragment.ACTION and resets
 * state, and a new tab navigates through NavigationHelper, with Unity board messages sent around
 * both. onComplete reads the status code and room meetup info already held by the
 * MeetUpRoomRepository2 singleton, so it must run after the repository has filled them.
 */
package com.skt.jumpvr.fragment

import android.content.Intent
import android.view.MenuItem
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationView
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.RoomMeetupCreateActivity
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NavigationHelper
import com.skt.jumpvr.util.UnityManager

/**
 * owner and extra are untyped and are cast per callback, so a mismatched pair fails with a
 * ClassCastException at the first cast. kind is read only by onComplete. onNavigationItemSelected
 * always treats owner as IfhomeFragment and extra as NavController.
 */
class FragmentActionListener(val owner: Any,
                             val extra: Any,
                             val kind: Int) : MeetUpRoomRepository2.OnCompleteListener,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Under the NavigationView contract, returning true shows the item as selected and returning
     * false keeps the previous selection.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val c = owner as IfhomeFragment
        val mNavController = extra as NavController
        LogUtil.debug(
            "IfhomeFragment",
            "setNavigationItemSelectedListener : ${c.isSpaceLand()}, ${item.title} , ${item.itemId}"
        )

        when {
            // The lock is checked first, so a locked menu sends no broadcast, Unity message,
            // navigation or analytics event.
            c.mainViewModel.isNavigationLocked() -> return false
            // This branch runs unless all three hold: Unity visible, Unity loaded and the item is
            // nav_land. For example, nav_land tapped while Unity is hidden navigates normally,
            // while the same tap with Unity visible and loaded falls to the else branch and opens
            // the moment.
            !(c.mainActivity!!.isUnityVisible.value == true) ||
                    !c.mainViewModel.unityLoaded ||
                    item.itemId != R.id.nav_land -> {
                // Tapping the current destination is a reselect and never navigates; in space land
                // mode a reselect does nothing here, leaving only spaceTabChanged and analytics
                // below.
                if (mNavController.currentDestination?.id == item.itemId) {
                    if (!c.isSpaceLand()) {
                        val sharedPref = c.mainActivity!!
                        val lbm = LocalBroadcastManager.getInstance(sharedPref)
                        // sendBroadcastSync dispatches to registered receivers before returning,
                        // so they handle the tab action before resetSpaceState and onTabReselected
                        // run.
                        lbm.sendBroadcastSync(Intent(MainTapFragment.ACTION))

                        if (item.itemId == R.id.water_talk &&
                            (c.mainActivity!!.isUnityVisible.value == true) &&
                            c.mainViewModel.unityLoaded
                        ) {
                            UnityManager.getInstance()
                                .sendMessage("N2U_ACK_iflandService_OpenBoard", "")
                        }

                        c.resetSpaceState()

                        c.onTabReselected(item.itemId)
                    }
                } else {
                    // Moving to water_talk with Unity up opens the Unity board. Moving to any
                    // other tab in space land closes the board and hides the left-hand menu first.
                    if (item.itemId == R.id.water_talk &&
                        (c.mainActivity!!.isUnityVisible.value == true) &&
                        c.mainViewModel.unityLoaded
                    ) {
                        UnityManager.getInstance()
                            .sendMessage("N2U_ACK_iflandService_OpenBoard", "")
                    } else {
                        if (c.isSpaceLand() &&
                            (c.mainActivity!!.isUnityVisible.value == true) &&
                            c.mainViewModel.unityLoaded
                        ) {
                            UnityManager.getInstance()
                                .sendMessage("N2U_ACK_iflandService_CloseBoard", "")
                            c.hideLeftHandMenu()
                        }
                    }

                    // Space state is reset only outside space land, and before navigating.
                    if (!c.isSpaceLand()) {
                        c.resetSpaceState()
                    }

                    NavigationHelper.navigateTo(item.itemId, null, mNavController, false, false)
                }
                // The flag is set on both the reselect and the new-tab paths whenever space land
                // is active.
                if (c.isSpaceLand()) {
                    c.spaceTabChanged = true
                }
                // Events are tracked only in space land, and other item ids track nothing. The
                // nav_land case is reached here only when Unity is hidden or not loaded, since
                // otherwise the else branch handles it.
                when (item.itemId) {
                    R.id.water_talk -> {
                        if (c.isSpaceLand()) {
                            AnalyticsTracker.getInstance(c.requireContext()).trackEvent("TAP_SPACE_POSTING", null)
                        }
                    }
                    R.id.nav_foot_stamp -> {
                        if (c.isSpaceLand()) {
                            AnalyticsTracker.getInstance(c.requireContext()).trackEvent("TAP_SPACE_FOOTPRINT", null)
                        }
                    }
                    R.id.nav_land -> {
                        if (c.isSpaceLand()) {
                            AnalyticsTracker.getInstance(c.requireContext()).trackEvent("TAP_SPACE_MOMENT", null)
                        }
                    }
                    R.id.nav_myspace_info -> {
                        if (c.isSpaceLand()) {
                            AnalyticsTracker.getInstance(c.requireContext()).trackEvent("TAP_MYSPACE_SPACEINFOBTN", null)
                        }
                    }
                }
            }
            else -> {
                // Returning false keeps nav_land from being shown as selected, because the moment
                // is opened instead of navigating.
                c.openMoment()
                return false
            }
        }
        return true
    }

    override fun onComplete() {
        // kind 3 is LandFragment, 1 is HomeFragment.MeetupDialogListener, 0 is
        // MySpaceLandFragment, and any other value is ProfileMomentFragment; in every case extra
        // is the meetup.
        when (kind) {
            3 -> {
                val c = owner as LandFragment
                val b1 = extra as RoomMeetupList.MeetupList
                val status = MeetUpRoomRepository2.getInstance().statusCode.value
                // A null status (nothing recorded) is treated as valid and continues, while any
                // code that fromCode does not map to VALID closes the bottom dialog.
                if (status != null &&
                    TokenStatus.fromCode(status) != TokenStatus.VALID
                ) {
                    c.dismissBottomDialog()
                } else {
                    // If the info or its meetupInfo is null, nothing happens and the dialog stays
                    // open.
                    val info = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                    if (info != null) {
                        val meetupInfo = info.meetupInfo

                        if (meetupInfo != null) {
                            // The repository's times are written onto the same meetup object the
                            // dialog shows before rebinding, so the dialog and the time checks
                            // below both use them.
                            b1.roomStartUtc = meetupInfo.meetupStartUtc
                            b1.roomEndUtc = meetupInfo.meetupEndUtc
                            c.mainBottomDialog?.also {
                                it.meetup = b1
                                it.bindViews()
                            }
                            // The deleted check runs before the in-progress check; a time state of
                            // 2 gets the error_room_already_delete toast and the dialog stays
                            // open.
                            if (TimeUtil.getRoomTimeState(b1.roomStartUtc) == 2) {
                                Toast.makeText(
                                    c.getActivity(),
                                    c.getString(R.string.error_room_already_delete),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else if (TimeUtil.isInProgress(
                                    b1.roomStartUtc,
                                    b1.roomEndUtc
                                )
                            ) {
                                Toast.makeText(
                                    c.getActivity(),
                                    c.getString(R.string.error_lount_running),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // Only this path opens the edit screen, in mode 2 with the meetup
                                // number and request code 2, and closes the dialog.
                                val intent = Intent(c.getActivity(), RoomMeetupCreateActivity::class.java)
                                intent.putExtra("key_mode", 2)
                                intent.putExtra("key_meetup_num", b1.meetupNo)
                                c.startActivityForResult(intent, 2)
                                c.dismissBottomDialog()
                            }
                        }
                    }
                }
            }
            // Same flow as kind 3, but reached through the listener's fragment.
            1 -> {
                val c = owner as HomeFragment.MeetupDialogListener
                val b1 = extra as RoomMeetupList.MeetupList
                val status = MeetUpRoomRepository2.getInstance().statusCode.value
                if (status != null &&
                    TokenStatus.fromCode(status) != TokenStatus.VALID
                ) {
                    c.fragment.dismissBottomDialog()
                } else {
                    val info = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                    if (info?.meetupInfo != null) {
                        val meetupInfo = info.meetupInfo
                        b1.roomStartUtc = meetupInfo.meetupStartUtc
                        b1.roomEndUtc = meetupInfo.meetupEndUtc
                        c.fragment.mainBottomDialog?.also {
                            it.meetup = b1
                            it.bindViews()
                        }
                        if (TimeUtil.getRoomTimeState(b1.roomStartUtc) == 2) {
                            Toast.makeText(
                                c.fragment.getActivity(),
                                c.fragment.getString(R.string.error_room_already_delete),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (TimeUtil.isInProgress(
                                b1.roomStartUtc,
                                b1.roomEndUtc
                            )
                        ) {
                            Toast.makeText(
                                c.fragment.getActivity(),
                                c.fragment.getString(R.string.error_lount_running),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val intent = Intent(c.fragment.getActivity(), RoomMeetupCreateActivity::class.java)
                            intent.putExtra("key_mode", 2)
                            intent.putExtra("key_meetup_num", b1.meetupNo)
                            c.fragment.startActivityForResult(intent, 2)
                            c.fragment.dismissBottomDialog()
                        }
                    }
                }
            }
            0 -> {
                val c = owner as MySpaceLandFragment
                val b1 = extra as RoomMeetupList.MeetupList
                // Kind 0 hands off entirely and does not consult the repository here.
                MySpaceLandSubscribeUi21.openMeetupCreate(c, b1)
            }
            else -> {
                val c = owner as ProfileMomentFragment
                val b1 = extra as RoomMeetupList.MeetupList

                // The flag is cleared on every completion for this owner, whatever the status
                // turns out to be.
                MeetUpRoomRepository2.getInstance().suppressShareDialog = false
                // Here a missing status becomes -1 before the check, so whether it passes depends
                // on what TokenStatus.fromCode(-1) returns.
                val status = MeetUpRoomRepository2.getInstance().statusCode.value ?: -1

                if (TokenStatus.fromCode(status) != TokenStatus.VALID) {

                    ProfileMomentFragment.dismissBottomDialog(c)
                } else {
                    val info = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                    if (info?.meetupInfo != null) {
                        val meetupInfo = info.meetupInfo
                        b1.roomStartUtc = meetupInfo.meetupStartUtc
                        b1.roomEndUtc = meetupInfo.meetupEndUtc
                        c.bottomDialog?.also {
                            it.meetup = b1
                            it.bindViews()
                        }
                        // Both time checks return early after their toast, leaving the bottom
                        // dialog open.
                        if (TimeUtil.getRoomTimeState(b1.roomStartUtc) == 2) {
                            Toast.makeText(
                                c.getActivity(),
                                c.getString(R.string.error_space_already_delete),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        if (TimeUtil.isInProgress(
                                b1.roomStartUtc,
                                b1.roomEndUtc
                            )
                        ) {
                            Toast.makeText(
                                c.getActivity(),
                                c.getString(R.string.error_lount_running),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    } else {
                        // When no meetup info is present, the edit screen still opens, but only
                        // for status 712; any other status returns silently.
                        if (status != 712) return
                    }
                    // The modify screen opens in mode 2 for this meetup, as the fragment's own
                    // modify path (MeetupActionCallback kind 3) does.
                    val intent = Intent(c.getActivity(), RoomMeetupCreateActivity::class.java)
                    intent.putExtra("key_mode", 2)
                    intent.putExtra("key_meetup_num", b1.meetupNo)
                    // The result comes back through settingMomentLauncher, and the dialog is
                    // dismissed directly rather than through
                    // ProfileMomentFragment.dismissBottomDialog.
                    c.settingMomentLauncher.launch(intent, null)
                    c.bottomDialog?.dismiss()
                }
            }
        }
    }
}
