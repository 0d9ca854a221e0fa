/*
 * Attaches an action that runs just before the upstream signals completion or error; a null action
 * returns the stream unchanged. Disposing before termination does not run it.
 */
package com.skt.jumpvr.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Action;

public final class RunnableCompletableTransformer implements ObservableTransformer {

    public final Runnable action;
    
    public RunnableCompletableTransformer(Runnable action) {
        this.action = action;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        Runnable action = this.action;
        if (action != null) {
            Action onTerminate = () -> action.run();
            upstream = upstream.doOnTerminate(onTerminate);
        }
        return upstream;
    }
}
