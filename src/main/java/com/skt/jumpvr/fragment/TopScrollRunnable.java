/*
 * Tab index 0 targets the popular-post list, 1 the friend list, and any other value the special
 * list. A list whose binding is null is left alone.
 */
package com.skt.jumpvr.fragment;

import app.databinding.HomeItemPopularPostBinding;
import app.databinding.HomeItemSpecialIfhomeBinding;
import app.databinding.HomeSpaceOnBinding;

// Scrolls the list of the given home tab back to its first item.
public final class TopScrollRunnable implements Runnable {
    public final int tabIndex;
    public final HomeFragment homeFragment;

    public TopScrollRunnable(HomeFragment homeFragment, int tabIndex) {
        this.tabIndex = tabIndex;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void run() {
        int i2 = this.tabIndex;
        switch (i2) {
            case 0:
                // The popular-posts binding is null when that view is not present, so nothing is
                // scrolled then.
                HomeItemPopularPostBinding homeSpacePostBinding2 = this.homeFragment.popularPostsBinding;
                if (homeSpacePostBinding2 != null) {
                    // Jumps straight to the first item without a smooth scroll.
                    homeSpacePostBinding2.starPostList.scrollToPosition(0);
                }
                return;
            case 1:
                // Tab 1 resets the friend list inside the home-space-on binding.
                HomeSpaceOnBinding homeSpaceOnBinding = this.homeFragment.homeFriendBinding;
                if (homeSpaceOnBinding != null) {
                    homeSpaceOnBinding.rvHomeSpaceOn.scrollToPosition(0);
                }
                return;
            default:
                // Every index other than 0 and 1, including negative ones, falls through to the
                // special list.
                HomeItemSpecialIfhomeBinding homeSpaceSpecialBinding2 = this.homeFragment.specialBinding;
                if (homeSpaceSpecialBinding2 != null) {
                    homeSpaceSpecialBinding2.rvSpecialSpace.scrollToPosition(0);
                }
                return;
        }
    }
}
