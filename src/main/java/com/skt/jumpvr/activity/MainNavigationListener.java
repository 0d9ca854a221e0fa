package com.skt.jumpvr.activity;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.skt.jumpvr.fragment.IfhomeFragment;
import com.skt.jumpvr.util.NavigationHelper;

/**
 * Holds the activity for navigation bar selection callbacks.
 */
public class MainNavigationListener implements NavigationBarView.OnItemReselectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A reselected tab hands its id to the shown ifhome screen, which scrolls that tab's list to the top; on another
     * screen that is not the tab's, the tab goes to its screen.
     */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
        Fragment current = activity.getCurrentFragment();
        if (current instanceof IfhomeFragment) {
            ((IfhomeFragment) current).onTabReselected(item.getItemId());
        } else {
            // The shown screen is not the tab's (the lounge a guest starts in, a room): the tab goes to its own.
            NavigationHelper.navigateTo(item.getItemId(), null, activity.navController, false, true);
        }
    }
}
