/*
 * Watches HomeFragment's scroll view and reports to the main activity whether the content sits at
 * its top. canScrollVertically(-1) is false only when nothing remains above, so its negation means
 * the view is at the top.
 */
package com.skt.jumpvr.fragment;

import android.view.View;

import java.util.Objects;

public final class HomeScrollListener implements View.OnScrollChangeListener {
    public final HomeFragment fragment;

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomeFragment fragment = this.fragment;
        String LOG_TAG = HomeFragment.LOG_TAG;

        Objects.requireNonNull(fragment);

        boolean canScrollVertically = view.canScrollVertically(-1);
        // The flag consumer runs only when the Optional holds a main-activity flag. Otherwise the
        // change is ignored.
        fragment.getMainActivityFlag().ifPresent(new MainActivityFlagConsumer(!canScrollVertically));
    }

    public HomeScrollListener(HomeFragment homeFragment) {
        super();
        this.fragment = homeFragment;

    }
}
