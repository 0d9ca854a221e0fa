// Stand-in for androidx.navigation:navigation-ui, which is not served: the two calls the app makes.
// A menu item navigates to the destination with its id (single top, popping back to the graph's
// start), and the item of the current destination is shown checked.
package androidx.navigation.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationView;

public final class NavigationUI {
    private NavigationUI() {
    }

    public static boolean onNavDestinationSelected(@NonNull MenuItem item, @NonNull NavController navController) {
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true);
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            builder.setPopUpTo(navController.getGraph().getStartDestinationId(), false, true);
        }
        try {
            navController.navigate(item.getItemId(), null, builder.build());
            NavDestination current = navController.getCurrentDestination();
            return current != null && matchDestination(current, item.getItemId());
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static void setupWithNavController(@NonNull NavigationView navigationView, @NonNull NavController navController) {
        // Unlike the library, a handled selection here does not close an Openable parent such as a
        // drawer.
        navigationView.setNavigationItemSelectedListener(item -> onNavDestinationSelected(item, navController));
        // Unlike the library, this does not skip FloatingWindow destinations such as dialogs, and
        // it holds the view strongly.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            Menu menu = navigationView.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                menuItem.setChecked(matchDestination(destination, menuItem.getItemId()));
            }
        });
    }

    static boolean matchDestination(@NonNull NavDestination destination, int destId) {
        for (NavDestination d = destination; d != null; d = d.getParent()) {
            if (d.getId() == destId) {
                return true;
            }
        }
        return false;
    }
}
