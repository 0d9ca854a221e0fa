/*
 * Maps a fixed closeAction code, set at construction, to the matching hide call on the meetup room
 * fragment when onClose fires.
 */
package com.skt.jumpvr.fragment;

public final class MeetupRoomCloseCallback implements MeetupRoomFragment.CloseListener, ScreenShareStartFragment.ScreenShareStartCallback {

    public final MeetupRoomFragment roomFragment;
    public final int closeAction;

    public MeetupRoomCloseCallback(final MeetupRoomFragment roomFragment, int closeAction) {
        this.closeAction = closeAction;
        this.roomFragment = roomFragment;
    }

    @Override
    public void onClose() {
        // Code 1 and any unlisted code fall to the default and hide the room info view.
        switch (closeAction) {
            case 0:
                roomFragment.hideCameraSettingFragment(false);
                return;
            case 2:
                roomFragment.hideJoinModeMenuView(false);
                return;
            case 3:
                roomFragment.hideNoticeInputView();
                return;
            default:
                roomFragment.hideMeetupRoomInfo();
                return;
        }
    }
}
