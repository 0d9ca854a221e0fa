/*
 * Handles the two buttons of a meetup room user mode-change dialog. Both buttons first dismiss the
 * fragment's dialog and clear its reference; confirm then asks Unity to switch the user's type.
 * Each button then tracks an analytics event named by direction and choice, but only while the
 * fragment still has a selected user.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.model.unity.ChangeUserType;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.UnityManager;

public class UserInfoDialogListener implements TextDialog2.ActionListener {
    public final MeetupRoomFragment2.ClickHandler owner;
    public final MeetupRoomUser meetupRoomUser;

    public UserInfoDialogListener(MeetupRoomFragment2.ClickHandler owner, MeetupRoomUser meetupRoomUser) {
        this.owner = owner;
        this.meetupRoomUser = meetupRoomUser;
    }

    @Override
    public void onCancel() {
        LogUtil.logDebug(MeetupRoomFragment2.TAG, "onLeftButtonClick");

        // The fragment's mode-change dialog must still be set here, since dismiss is called on it
        // before the reference is cleared.
        owner.fragment.getModeChangeDialog().dismiss();
        owner.fragment.setModeChangeDialog(null);

        if (owner.fragment.getSelectedUser() != null) {
            // The event name depends on the user's current type: type 1 gives IFME_TO_A, any other
            // type gives A_TO_IFME.
            if (meetupRoomUser.getMeetupUserType() == 1) {
                LogUtil.logDebug(MeetupRoomFragment2.TAG, "Call LogManager : TAP_ROOM_USERINFO_MORE_MODE_IFME_TO_A_N");
                AnalyticsTracker.getInstance(owner.fragment.requireContext()).trackRoomEvent("TAP_ROOM_USERINFO_MORE_MODE_IFME_TO_A_N");
            } else {
                LogUtil.logDebug(MeetupRoomFragment2.TAG, "Call LogManager : TAP_ROOM_USERINFO_MORE_MODE_A_TO_IFME_N");
                AnalyticsTracker.getInstance(owner.fragment.requireContext()).trackRoomEvent("TAP_ROOM_USERINFO_MORE_MODE_A_TO_IFME_N");
            }
        }
    }

    @Override
    public void onConfirm() {
        LogUtil.logDebug(MeetupRoomFragment2.TAG, "onRightButtonClick");

        owner.fragment.getModeChangeDialog().dismiss();
        owner.fragment.setModeChangeDialog(null);

        // toggles the user type between 1 and 2
        int reqMode = meetupRoomUser.getMeetupUserType() % 2 + 1;
        // reqMode maps 1 to 2 and 2 to 1; other non-negative types also land in 1 or 2, e.g. 3
        // gives 2 and 0 gives 1.
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_ChangeUserType",
                JsonHelper.toJson(new ChangeUserType(meetupRoomUser.getConnectUid(), reqMode)));

        if (owner.fragment.getSelectedUser() != null) {
            if (meetupRoomUser.getMeetupUserType() == 1) {
                LogUtil.logDebug(MeetupRoomFragment2.TAG, "Call LogManager : TAP_ROOM_USERINFO_MORE_MODE_IFME_TO_A_Y");
                AnalyticsTracker.getInstance(owner.fragment.requireContext()).trackRoomEvent("TAP_ROOM_USERINFO_MORE_MODE_IFME_TO_A_Y");
            } else {
                LogUtil.logDebug(MeetupRoomFragment2.TAG, "Call LogManager : TAP_ROOM_USERINFO_MORE_MODE_A_TO_IFME_Y");
                AnalyticsTracker.getInstance(owner.fragment.requireContext()).trackRoomEvent("TAP_ROOM_USERINFO_MORE_MODE_A_TO_IFME_Y");
            }
        }
    }
}
