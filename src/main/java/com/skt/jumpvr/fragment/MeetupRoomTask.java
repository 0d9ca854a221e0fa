/*
 * A Runnable on a meetup room fragment. Action 0 hides the screen-share start view and the
 * screen-share fragment. Any other action switches the binding to portrait and shows the advert,
 * but only while the user is not ready and the room is not a space land.
 */
package com.skt.jumpvr.fragment;

public final class MeetupRoomTask implements Runnable {
	public final int action;
	public final MeetupRoomFragment fragment;

	@Override
	public final void run() {
		switch (action) {
			case 0: {
				MeetupRoomFragment fragment = this.fragment;
				int roomType = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
				fragment.hideScreenShareStartView(false);
				fragment.hideScreenShareFragment();
			}
			break;
			default: {
				MeetupRoomFragment fragment = this.fragment;
				int roomType = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
				if (fragment.isUserNotReady()) {
					if (!fragment.isSpaceLand()) {
						fragment.binding2.setPortrait(true);
						fragment.binding2.setAdvertShown(true);
					}
				}
			}
		}
	}

	public MeetupRoomTask(MeetupRoomFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
