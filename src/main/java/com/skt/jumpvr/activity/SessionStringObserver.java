/*
 * Copies each emitted value, cast to String, into Companion.current.sessionString; the single
 * shared instance keeps no state of its own.
 */
package com.skt.jumpvr.activity;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.util.Companion;

public final class SessionStringObserver implements Observer {

    public static final SessionStringObserver INSTANCE = new SessionStringObserver();

    @Override
    public final void onChanged(Object arg0) {
        Companion.current.sessionString = (String) arg0;
    }
}
