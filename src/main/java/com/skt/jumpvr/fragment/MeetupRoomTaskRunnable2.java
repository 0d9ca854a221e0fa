/*
 * Runnable for MeetupRoomFragment whose kind picks the task. Kind 0 shows the not-ready state; any
 * other kind shows the failed-content toast.
 */
package com.skt.jumpvr.fragment;

import androidx.fragment.app.Fragment;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ToastManager;

public final class MeetupRoomTaskRunnable2 implements Runnable {
    public final int kind;
    public final MeetupRoomFragment fragment;

    public MeetupRoomTaskRunnable2(MeetupRoomFragment meetupRoomFragment, int kind) {
        this.kind = kind;
        this.fragment = meetupRoomFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MeetupRoomFragment meetupRoomFragment = this.fragment;
                int roomType = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                // The not-ready flags are only ever set to true here; if the user is ready,
                // nothing changes.
                if (meetupRoomFragment.isUserNotReady()) {
                    meetupRoomFragment.binding2.setUserNotReady(true);
                    meetupRoomFragment.binding2.setNotReadyVisible(true);
                    return;
                }
                return;
            default:
                Fragment fragment2 = this.fragment;
                int roomType2 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                // The toast goes through ToastManager using the fragment's current context.
                ToastManager.getInstance(fragment2.getContext()).showToastResource(R.string.failed_content);
                return;
        }
    }
}
