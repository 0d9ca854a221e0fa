/*
 * Serves MeetupRoomFragment in two roles. As an activity result callback, a Boolean grant result
 * either starts the cast or rolls back its switch. As a close listener, the kind code picks which
 * overlay to hide.
 */
package com.skt.jumpvr.fragment;

import androidx.activity.result.ActivityResultCallback;

import app.text.ChunkedLogger;
import com.skt.jumpvr.R;

public final class MeetupRoomResultHandler implements ActivityResultCallback, MeetupRoomFragment.CloseListener {
    public final int kind;

    public final MeetupRoomFragment fragment;

    public MeetupRoomResultHandler(final MeetupRoomFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(final Object obj) {
        MeetupRoomFragment fragment = this.fragment;
        Boolean param = (Boolean) obj;
        int i = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
        if (param) {
            fragment.startIfmeCast();
        } else {
            // On denial the cast switch is turned off so it does not stay on without a started
            // cast, and a toast asks for the storage grant.
            if (fragment.binding2.switchIfmeCast.isChecked()) {
                fragment.binding2.switchIfmeCast.setChecked(false);
            }
            ChunkedLogger.showManagedToast(fragment, R.string.error_ifmecast_recording_grant_storage);
        }
    }

    @Override
    public void onClose() {
        // Kind 1 hides the room search list; any other code hides the prop view.
        switch (this.kind) {
            case 1:
                closeRoomSearch(this.fragment);
                break;
            default:
                closePropView(this.fragment);
                break;
        }
    }

    private static void closeRoomSearch(final MeetupRoomFragment meetupRoomFragment) {
        int i = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
        meetupRoomFragment.hideRoomSearchList();
    }

    private static void closePropView(final MeetupRoomFragment meetupRoomFragment) {
        int i = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
        meetupRoomFragment.hidePropView();
    }
}
