/*
 * Runnable for MainActivity chosen by kind. Kind 0 returns to the home destination when the back
 * stack holds an earlier real screen. Any other kind hides the loading indicator and shows the
 * main popup for a logged-in user.
 */
package com.skt.jumpvr.activity;

import androidx.navigation.NavBackStackEntry;

import com.skt.jumpvr.R;
import com.skt.jumpvr.repository.UserRepository;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class MainNavigationRunnable implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public MainNavigationRunnable(MainActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Walk the back stack from the top, skipping the current entry, to find the previous non-graph entry.
                Iterator iterator = CollectionsKt.reversed(activity.navController.getCurrentBackStack().getValue()).iterator();
                // For a stack [graph, home, list, detail], detail is skipped and the loop stops at
                // list; a stack of one entry, or of graphs only, leaves entry null.
                if (iterator.hasNext()) {
                    iterator.next();
                }
                Iterator entries = iterator;
                Object entry;
                do {
                    if (!entries.hasNext()) {
                        entry = null;
                        break;
                    }
                    entry = entries.next();
                } while (((NavBackStackEntry) entry).getDestination() instanceof androidx.navigation.NavGraph);
                // With no earlier non-graph entry nothing is popped; otherwise every entry above
                // nav_home is popped while nav_home itself stays.
                if (entry != null) {
                    activity.navController.popBackStack(R.id.nav_home, false);
                }
                break;
            }
            default:
                activity.hideLoading();
                if (UserRepository.getInstance(activity).isLoggedIn()) {
                    activity.showMainPopup();
                }
                break;
        }
    }
}
