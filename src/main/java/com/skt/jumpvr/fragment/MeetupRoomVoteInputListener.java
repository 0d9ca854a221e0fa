/*
 * VoteInputController callback bound to one MeetupRoomFragment; it stores the fragment and
 * declares only a constructor.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.custom.VoteInputController;

public class MeetupRoomVoteInputListener implements VoteInputController.VoteInputCallback {
    public final MeetupRoomFragment fragment;

    public MeetupRoomVoteInputListener(final MeetupRoomFragment fragment2) {
        this.fragment = fragment2;
    }
}
