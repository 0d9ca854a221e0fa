/*
 * Runs when a room join request yields its Unit result: it hides the fragment's progress
 * indicator, then opens the lounge when join is true or the meetup screen otherwise, both for the
 * captured room.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.unity.JoinMeetupRoom;

import java.util.function.Consumer;

import kotlin.Unit;

public final class HomeJoinConsumer implements Consumer {
    public final HomeFragment fragment;
    public final boolean join;
    public final JoinMeetupRoom room;

    public HomeJoinConsumer(final HomeFragment fragment, final boolean join, final JoinMeetupRoom room) {
        this.fragment = fragment;
        this.join = join;
        this.room = room;
    }

    @Override
    public final void accept(final Object o) {
        HomeFragment fragment = this.fragment;
        boolean join = this.join;
        JoinMeetupRoom room = this.room;
        Unit unit = (Unit) o;
        String str = HomeFragment.LOG_TAG;
        // Progress is hidden first, so it is gone before either screen opens.
        fragment.hideProgress();
        if (join) {
            fragment.moveToLounge(room);
        } else {
            fragment.moveToMeetup(room);
        }
    }
}
