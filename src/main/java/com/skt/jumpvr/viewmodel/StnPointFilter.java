/*
 * Predicate that keeps only non-null Profile.Pnt entries whose pntType equals STN and whose pntAmt
 * is set. It exposes one shared stateless instance.
 */
package com.skt.jumpvr.viewmodel;

import android.text.TextUtils;

import com.skt.jumpvr.model.dataset.Profile;

import java.util.function.Predicate;

public final class StnPointFilter implements Predicate {
    public static final StnPointFilter INSTANCE = new StnPointFilter();

    @Override
    public final boolean test(Object item) {
        Profile.Pnt profilePnt = (Profile.Pnt) item;
        return profilePnt != null && TextUtils.equals(profilePnt.pntType, "STN") && profilePnt.pntAmt != null;
    }
}
