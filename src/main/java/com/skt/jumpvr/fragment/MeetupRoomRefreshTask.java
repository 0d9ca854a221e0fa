/*
 * A Runnable that calls MeetupRoomFragment.cancelAnimator on the fragment given at construction,
 * so the call can be posted and run later.
 */
package com.skt.jumpvr.fragment;

import androidx.annotation.NonNull;

public class MeetupRoomRefreshTask implements Runnable {
    public final MeetupRoomFragment fragment;

    public MeetupRoomRefreshTask(@NonNull MeetupRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MeetupRoomFragment.cancelAnimator(fragment);
    }
}
