/*
 * A stateless Runnable with one shared INSTANCE; run only reads MeetupRoomImageSelectFragment's
 * default state.
 */
package com.skt.jumpvr.fragment;

public final class MeetupImageSelectTask implements Runnable {

    public static final MeetupImageSelectTask INSTANCE = new MeetupImageSelectTask();

    public MeetupImageSelectTask() {
    }

    @Override
    public final void run() {
        int defaultState = MeetupRoomImageSelectFragment.DEFAULT_STATE;
    }
}
