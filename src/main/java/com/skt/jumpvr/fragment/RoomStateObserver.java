/*
 * Another type-switched LiveData observer for the meetup room fragment. Its branches cover the
 * page countdown, the progress overlay, the user submenu and its tooltip, the user's own room
 * entry, the presentation menu, and the user count. Each branch casts the value to the class its
 * type expects and writes it to binding2, or calls fragment methods that adjust menus and host
 * controls.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.LogUtil;

import java.util.Objects;

public final class RoomStateObserver implements Observer {
    public final int type;
    public final MeetupRoomFragment fragment;

    public RoomStateObserver(MeetupRoomFragment meetupRoomFragment, int i10) {
        this.type = i10;
        this.fragment = meetupRoomFragment;
    }

    @Override
    public final void onChanged(Object data) {
        boolean z10;
        switch (this.type) {
            case 0:
                MeetupRoomFragment meetupRoomFragment = this.fragment;
                Integer countdown = (Integer) data;
                // With a countdown of 3 and a maxPdfPage of 12, the page row below reads "3/12".
                meetupRoomFragment.binding2.setCountdown(countdown);
                // The presenter's page row reads the current page of the last.
                meetupRoomFragment.binding2.txtDataPage.setText(countdown + "/" + meetupRoomFragment.getMainViewModel().maxPdfPage);
                meetupRoomFragment.binding2.setRoomState(meetupRoomFragment.roomClickHandler);
                return;
            case 1:
                MeetupRoomFragment meetupRoomFragment2 = this.fragment;
                Boolean isProcessing = (Boolean) data;
                int i10 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                // While the overlay is hidden the progress layout is left as it is; otherwise 0
                // (VISIBLE) shows it and 8 (GONE) removes it. A null Boolean throws on unboxing.
                if (!meetupRoomFragment2.isOverlayHidden()) {
                    if (isProcessing.booleanValue()) {
                        meetupRoomFragment2.binding2.progressLayout.setVisibility(0);
                        return;
                    } else {
                        meetupRoomFragment2.binding2.progressLayout.setVisibility(8);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                MeetupRoomFragment meetupRoomFragment3 = this.fragment;
                Boolean userSubMenuShow = (Boolean) data;
                meetupRoomFragment3.binding2.setUserSubMenuShow(userSubMenuShow);
                // The tooltip shows only when the PROP_TOOLTIP_VISIBLE preference is true (true
                // when unset) and the host is active; if either is false, it is hidden.
                boolean booleanValue = AppPreferences.preferences.getBoolean("PROP_TOOLTIP_VISIBLE", true);
                boolean hostActive = UserRepository.getInstance(meetupRoomFragment3.getContext()).isHostActive();
                if (!booleanValue || !hostActive) {
                    z10 = false;
                } else {
                    z10 = true;
                }
                meetupRoomFragment3.binding2.setPropTooltipVisible(z10);
                return;
            case 3:
                MeetupRoomFragment meetupRoomFragment4 = this.fragment;
                MeetupRoomUser user = (MeetupRoomUser) data;
                int i12 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                Objects.requireNonNull(meetupRoomFragment4);
                // A null user changes nothing.
                if (user != null) {
                    meetupRoomFragment4.chatAdapter.setMyConnectUid(user.getConnectUid());
                    meetupRoomFragment4.binding2.setMyUser(user);
                    // If host mode is unset or false, any user can control; in host mode only the
                    // master can. For example, a non-master user gets canControl false only while
                    // host mode is true.
                    if (UserRepository.getInstance(meetupRoomFragment4.requireContext()).getHostMode().getValue() == null || !UserRepository.getInstance(meetupRoomFragment4.requireContext()).getHostMode().getValue().booleanValue()) {
                        meetupRoomFragment4.binding2.setCanControl(true);
                    } else {
                        meetupRoomFragment4.binding2.setCanControl(user.isMaster());
                    }
                    // Without host authority the host menu is disabled, the host menu and tools
                    // are hidden, and the host controls are updated with both flags false.
                    if (meetupRoomFragment4.hasHostAuthority()) {
                        meetupRoomFragment4.setHostMenuEnabled(true);
                    } else {
                        meetupRoomFragment4.setHostMenuEnabled(false);
                        meetupRoomFragment4.binding2.setShowHostMenu(false);
                        meetupRoomFragment4.binding2.setShowHostTools(false);
                        meetupRoomFragment4.updateHostControls(false, false);
                    }
                    LogUtil.logError("MeetupRoomFragment", user.toString());
                    return;
                }
                return;
            case 4:
                MeetupRoomFragment meetupRoomFragment5 = this.fragment;
                Boolean bool = (Boolean) data;
                int i13 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                Objects.requireNonNull(meetupRoomFragment5);
                boolean booleanValue2 = bool.booleanValue();
                LogUtil.logDebug("MeetupRoomFragment", "ShowPresentationMenu[" + booleanValue2 + "]");
                meetupRoomFragment5.setPresentationMenu(booleanValue2);
                meetupRoomFragment5.updateMenuLayout(true);
                // Only turning the presentation menu off sets the default menu flag here; turning
                // it on leaves that flag as the two calls above left it.
                if (!booleanValue2) {
                    meetupRoomFragment5.binding2.setShowDefaultMenu(true);
                    return;
                }
                return;
            default:
                // Any type above 4 lands here and shows the room's user count.
                MeetupRoomFragment meetupRoomFragment6 = this.fragment;
                Integer userCount = (Integer) data;
                meetupRoomFragment6.binding2.setUserCount(userCount);
                return;
        }
    }
}
