/*
 * Wraps NavController navigation so that a move happens only when the target differs from the
 * current destination. Both navigate methods look up the target in the current destination's
 * parent graph. They use animator resources by default and switch to anim resources when the
 * target is an ActivityNavigator destination. They also swallow IllegalArgumentException from
 * navigate. navigateTo always pops back to the graph's start destination, while
 * navigateFromMenuItem pops only for items outside the secondary category and then saves state
 * when restoreState is set.
 */
package com.skt.jumpvr.util

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.skt.jumpvr.R

object NavigationHelper {
@JvmStatic
fun isDestinationChanged(destId: Int, navController: NavController): Boolean {
    // Returns false when there is no current destination, so callers do nothing; for example,
    // current id 5 and destId 7 gives true, while 7 and 7 gives false.
    return navController.currentDestination != null && navController.currentDestination!!.id != destId
}

@JvmStatic
fun navigateIfNeeded(
    destId: Int,
    args: Bundle? = null,
    navController: NavController
) {
    if (isDestinationChanged(destId, navController)) {
        navigateTo(destId, args, navController, false, false)
    }
}

@SuppressLint("RestrictedApi")
@JvmStatic
fun navigateTo(
    destId: Int,
    args: Bundle? = null,
    navController: NavController,
    restoreState: Boolean = false,
    singleTop: Boolean = false
) {
    if (!isDestinationChanged(destId, navController)) {
        return
    }
    // parent!! requires the current destination to sit inside a graph; run makes findNode search
    // that graph.
    navController.currentDestination!!.parent!!.run {
        var transitionAnim = R.animator.nav_default_enter_anim
        var leaveAnim = R.animator.nav_default_exit_anim
        var popEnterAnim = R.animator.nav_default_pop_enter_anim
        var popExitAnim = R.animator.nav_default_pop_exit_anim
        // findNode with true also searches enclosing graphs; activity targets get anim resources
        // because activity transitions take those rather than animators.
        if (this.findNode(destId, true) is ActivityNavigator.Destination) {
            transitionAnim = R.anim.nav_default_enter_anim
            leaveAnim = R.anim.nav_default_exit_anim
            popEnterAnim = R.anim.nav_default_pop_enter_anim
            popExitAnim = R.anim.nav_default_pop_exit_anim
        }
        val navOptions = NavOptions
            .Builder()
            .setLaunchSingleTop(singleTop)
            .setRestoreState(restoreState)
            .setPopUpTo(navController.graph.findStartDestination().id, false, false)
            .setEnterAnim(transitionAnim)
            .setExitAnim(leaveAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExitAnim)
            .build()
        // An IllegalArgumentException from navigate, such as for an id the graph does not know, is
        // dropped and the call has no effect.
        try {
            navController.navigate(destId, args, navOptions)
        } catch (e: IllegalArgumentException) {
        }
    }
}

@SuppressLint("RestrictedApi")
@JvmStatic
fun navigateFromMenuItem(
    menuItem: MenuItem,
    args: Bundle? = null,
    navController: NavController,
    restoreState: Boolean = false,
    singleTop: Boolean = false
) {
    if (isDestinationChanged(menuItem.itemId, navController)) {
        navController.currentDestination!!.parent!!.run {
            var transitionAnim = R.animator.nav_default_enter_anim
            var leaveAnim = R.animator.nav_default_exit_anim
            var popEnterAnim = R.animator.nav_default_pop_enter_anim
            var popExitAnim = R.animator.nav_default_pop_exit_anim
            if (this.findNode(menuItem.itemId) is ActivityNavigator.Destination) {
                transitionAnim = R.anim.nav_default_enter_anim
                leaveAnim = R.anim.nav_default_exit_anim
                popEnterAnim = R.anim.nav_default_pop_enter_anim
                popExitAnim = R.anim.nav_default_pop_exit_anim
            }
            val builder = NavOptions
                .Builder()
                .setLaunchSingleTop(singleTop)
                .setRestoreState(restoreState)
                .setEnterAnim(transitionAnim)
                .setExitAnim(leaveAnim)
                .setPopEnterAnim(popEnterAnim)
                .setPopExitAnim(popExitAnim)
            // Items outside the secondary category pop back to the graph's start destination.
            if (menuItem.order and Menu.CATEGORY_SECONDARY == 0) {
                // The test is bitwise, so an order sharing any bit with Menu.CATEGORY_SECONDARY
                // skips the pop; saveState follows restoreState so that popped entries can be
                // restored later.
                builder.setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = restoreState)
            }
            val options = builder.build()
            try {
                navController.navigate(menuItem.itemId, args, options)
            } catch (e: IllegalArgumentException) {
            }
        }
    }
}
}
