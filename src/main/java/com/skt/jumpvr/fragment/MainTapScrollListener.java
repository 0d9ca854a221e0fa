/*
 * Mirrors a BounceRecyclerView's bounce state into MainTapFragment.stateLiveData, inverted: a
 * bouncing list posts false and a settled one posts true.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.custom.BounceRecyclerView;
import com.skt.jumpvr.custom.BounceScrollListener;

public final class MainTapScrollListener implements BounceScrollListener {
    public final MainTapFragment fragment;

    public MainTapScrollListener(MainTapFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onBounceStateChanged(BounceRecyclerView view, boolean bounce) {
        // setValue is synchronous and must be called on the main thread.
        fragment.stateLiveData.setValue(!bounce);
    }
}
