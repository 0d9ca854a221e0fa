/*
 * Reacts to each navigation change in the home graph by making the reached destination the graph's
 * start destination. It then refreshes the social menu items from the parent's start id. The
 * pending destination is cleared on every change, even when the flags below stop the rest.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.skt.jumpvr.R
import com.skt.jumpvr.util.LogUtil

class IfhomeDestinationListener(
    val fragment: IfhomeFragment,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        val b = fragment
        LogUtil.debug(
            "IfhomeFragment", "addOnDestinationChangedListener :"
                    + destination.id + ", " + destination.label + ", " + b.isGraphReady
                    + ", " + b.isIndoorMode + ' '
        )

        b.pendingDestination = null
        // If the graph is not ready or indoor mode is off, neither the start destination nor the
        // menu items change.
        if (!b.isGraphReady || !b.isIndoorMode) return

        // A destination not listed here keeps the current start destination, but the menu refresh
        // below still runs.
        when (destination.id) {
            R.id.nav_foot_stamp -> controller.graph.setStartDestination(R.id.nav_foot_stamp)
            R.id.nav_land -> controller.graph.setStartDestination(R.id.nav_land)
            R.id.nav_myspace_info -> controller.graph.setStartDestination(R.id.nav_myspace_info)
            2131363793 -> controller.graph.setStartDestination(2131363793)
        }

        b.updateSocialMenuItems(destination.parent?.startDestinationId)
    }
}
