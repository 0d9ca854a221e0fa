/*
 * On every scroll change it sets loadingMarketingFlag to true and reschedules refreshAction 100 ms
 * later. The pending run is removed first, so refreshAction runs only after scrolling has paused
 * for 100 ms.
 */
package com.skt.jumpvr.fragment;

import android.view.ViewTreeObserver;

public final class HomeScrollListener3 implements ViewTreeObserver.OnScrollChangedListener {
    public final HomeFragment homeFragment;

    @Override
    public final void onScrollChanged() {
        HomeFragment homeFragment = this.homeFragment;
        homeFragment.loadingMarketingFlag.setValue(Boolean.TRUE);
        homeFragment.handler.removeCallbacks(homeFragment.refreshAction);
        homeFragment.handler.postDelayed(homeFragment.refreshAction, 100L);
    }

    public HomeScrollListener3(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
