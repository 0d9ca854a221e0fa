/*
 * Adapts MeetupRoomFragment.CloseListener to one of two fragment actions, fixed by the kind given
 * at construction. Kind 0 hides the mic setting menu with false, and any other value hides the
 * donation ranking fragment, so one class can back both listeners.
 */
package com.skt.jumpvr.fragment;

public final class RoomCloseCallback implements com.skt.jumpvr.fragment.MeetupRoomFragment.CloseListener {
    public final int kind;
    public final MeetupRoomFragment fragment;

    public RoomCloseCallback(final MeetupRoomFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClose() {
        switch (this.kind) {
            case 0:
                MeetupRoomFragment fragment = this.fragment;
                int i = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                fragment.hideMicSettingMenu(false);
                return;
            default:
                this.fragment.hideDonationRankingFragment();
        }
    }
}
