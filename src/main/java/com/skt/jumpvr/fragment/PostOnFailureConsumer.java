package com.skt.jumpvr.fragment;

import java.util.function.Consumer;

/**
 * Runs only when the result is false: it posts a ChatMessageAddTask (kind 0) onto the fragment's root view
 * so it runs on the UI thread.
 */
public final class PostOnFailureConsumer implements Consumer {
    public final MeetupVoteCallbacks owner;
    public final long startMillis;

    public PostOnFailureConsumer(MeetupVoteCallbacks owner, long startMillis) {
        this.owner = owner;
        this.startMillis = startMillis;
    }

    @Override
    public final void accept(Object result) {
        MeetupVoteCallbacks owner = this.owner;
        long startMillis = this.startMillis;
        // Unboxing fails with an exception if the result is null.
        Boolean success = (Boolean) result;
        // Only a false result posts the follow-up work
        if (!success) {
            owner.fragment.getBinding().getRoot().post(new ChatMessageAddTask(owner, startMillis, 0));
        }
    }
}
