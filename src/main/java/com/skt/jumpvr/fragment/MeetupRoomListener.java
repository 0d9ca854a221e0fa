/*
 * A time picker callback holding a reference to its meetup room fragment.
 */
package com.skt.jumpvr.fragment;

public class MeetupRoomListener implements MeetupTimePickerFragment.Callback {
    public final MeetupRoomFragment fragment;

    public MeetupRoomListener(final MeetupRoomFragment fragment) {
        this.fragment = fragment;
    }
}
