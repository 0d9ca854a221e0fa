/*
 * Acts as both a dialog dismiss listener and a meetup-room result callback, told apart by an
 * integer kind. Three shared instances use kinds 0, 1 and 2.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

public final class DismissCallback implements ActivityDialogs.DismissListener, MeetupRoomViewModel.ResultCallback2 {

    public static final DismissCallback AVATAR_ROOM_CALLBACK = new DismissCallback(0b000);
    public static final DismissCallback MY_ROOM_CALLBACK = new DismissCallback(0b001);
    public static final DismissCallback MEETUP_CALLBACK = new DismissCallback(0b010);

	/**
	 * Selects the branch in onDismiss. Kind 0 and every other value both end in break.
	 */
	public final int kind;

    public DismissCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success) {
        // Only reads MeetupRoomFragment's default room type; the success flag is not consulted.
        int roomType = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            case 0b000:
                break;
            default:
                break;
        }
    }
}
