/*
 * Runnable that shows the failed-content toast through ToastManager for a MeetupRoomFragment. Both
 * branches of run do the same thing, so kind does not change the result.
 */
package com.skt.jumpvr.fragment;

import androidx.fragment.app.Fragment;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ToastManager;

public final class MeetupRoomToastRunnable implements Runnable {
    public final int kind;
    public final MeetupRoomFragment fragment;

    public MeetupRoomToastRunnable(MeetupRoomFragment meetupRoomFragment, int kind) {
        this.kind = kind;
        this.fragment = meetupRoomFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Fragment fragment2 = this.fragment;
                int roomType = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                // Uses the fragment's context at the moment run executes, not when the runnable
                // was created.
                ToastManager.getInstance(fragment2.getContext()).showToastResource(R.string.failed_content);
                return;
            default:
                Fragment fragment3 = this.fragment;
                int roomType2 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                ToastManager.getInstance(fragment3.getContext()).showToastResource(R.string.failed_content);
                return;
        }
    }
}
