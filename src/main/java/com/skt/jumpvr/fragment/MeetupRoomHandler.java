/*
 * Holds a HomeFragment for use as an ArtistGroupAdapter callback; it declares nothing beyond the
 * constructor.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.adapter.ArtistGroupAdapter;

public class MeetupRoomHandler implements ArtistGroupAdapter.ArtistGroupCallback {
    public final HomeFragment fragment;

    public MeetupRoomHandler(final HomeFragment fragment) {
        this.fragment = fragment;
    }
}
