/*
 * Restarts the chat loading animation: it cancels the fragment's current animator, loads a new one
 * and, 200 ms later, binds it to animatedView and starts it.
 */
package com.skt.jumpvr.fragment;

import android.animation.AnimatorInflater;

import com.skt.jumpvr.R;

public class MeetupRoomScrollRunnable implements Runnable {

    public final MeetupRoomFragment fragment;

    public MeetupRoomScrollRunnable(final MeetupRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MeetupRoomFragment.cancelAnimator(this.fragment);

        this.fragment.setCurrentAnimator(AnimatorInflater.loadAnimator(this.fragment.requireContext(), R.animator.chat_loading_animator));
        this.fragment.binding2.animatedView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The animator is read from the fragment when this delayed task runs, so if run()
                // was called again in between, the newer animator is the one started.
                MeetupRoomScrollRunnable.this.fragment.getCurrentAnimator().setTarget(MeetupRoomScrollRunnable.this.fragment.binding2.animatedView);
                MeetupRoomScrollRunnable.this.fragment.getCurrentAnimator().start();
            }
        }, 200);
    }
}
