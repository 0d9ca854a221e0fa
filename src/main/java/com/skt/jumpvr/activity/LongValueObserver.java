package com.skt.jumpvr.activity;

import androidx.lifecycle.Observer;

/**
 * An observer with no effect. It is presumably attached only so the LiveData has an active
 * observer.
 */
public final class LongValueObserver implements Observer {

    public static final LongValueObserver INSTANCE = new LongValueObserver();

    @Override
    public final void onChanged(Object arg0) {
        // The observed value is not used.
    }
}
