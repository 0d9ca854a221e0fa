package com.skt.jumpvr.util;

import actions.RunnableAction;
import io.reactivex.internal.functions.Functions;
import streams.Stream;
import streams.StreamSource;
import streams.StreamTransformer;

/**
 * Attaches the action as a termination hook. A null action returns upstream unchanged.
 */
public final class RunnableCompletableTransformer implements StreamTransformer {

    public final Runnable action;
    
    public RunnableCompletableTransformer(Runnable action) {
        this.action = action;
    }

    @Override
    public final StreamSource apply(Stream upstream) {
        Runnable action = this.action;
        if (action != null) {
            RunnableAction onTerminate = () -> action.run();
            // The same runnable is wired as both the error and completion callback, so it runs
            // once on whichever ends the stream.
            upstream = upstream.doOnEach(Functions.c, new Functions.a_2<>(onTerminate), onTerminate, Functions.b);
        }
        return upstream;
    }
}
