package com.skt.jumpvr.activity;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Holds the activity for navigation bar selection callbacks.
 */
public class MainNavigationListener implements NavigationBarView.b_2 {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }
}
