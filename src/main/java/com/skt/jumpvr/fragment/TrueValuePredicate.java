/*
 * Passes a MutableLiveData only when its current value is the Boolean.TRUE instance. The
 * comparison is by reference, so false, null or a separately constructed true Boolean all fail.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.LiveData;

import java.util.function.Predicate;

public final class TrueValuePredicate implements Predicate {
    public static final TrueValuePredicate INSTANCE;

    static {
        INSTANCE = new TrueValuePredicate();
    }

    public TrueValuePredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        LiveData data = (androidx.lifecycle.MutableLiveData) obj;
        String tag = HomeFragment.TAG;
        return data.getValue() == Boolean.TRUE;
    }
}
