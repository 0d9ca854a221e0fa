package com.skt.jumpvr.fragment;

public final class MeetupRoomCloseListener implements MeetupRoomFragment.CloseListener {
    public final int action;
    public final MeetupRoomFragment fragment;

    public MeetupRoomCloseListener(MeetupRoomFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }



    @Override
    public final void onClose() {
        // Action 0 closes chat settings, 1 the notice menu, 2 the donation summary, and any other
        // value the user list; 5 the room password view.
        switch (action) {
            case 0:

                fragment.hideChatSettingMenuView(false);

                return;
            case 1:

                fragment.hideNoticeMenuView(false);

                return;
            case 2:

                fragment.hideDonationSummary();

                return;
            case 5:

                fragment.hideRoomPasswordInputView();

                return;
            default:

                fragment.hideMeetupUserList();
        }
    }
}
