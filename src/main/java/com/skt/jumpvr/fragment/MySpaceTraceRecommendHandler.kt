/*
 * Handles a result bundle keyed by extraCommand: commands 0, 1 and 3 run the supplied exit action,
 * while 2 opens a trace input dialog. When that dialog closes without cancel, the handler
 * navigates the trace NavHostFragment to the list, highlighting the returned visit number, and
 * opens the social menu if it is closed. Other command values do nothing.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.skt.jumpvr.R

internal class MySpaceTraceRecommendHandler(
    private val onExitAction: () -> Unit,
    private val fragment: IfhomeFragment,
) : (Bundle) -> Unit {
    override operator fun invoke(result: Bundle) {
        // A bundle without extraCommand reads as 0 and so also triggers the exit action.
        when (result.getInt("extraCommand")) {
            0 -> {
                onExitAction()
            }

            1 -> {
                onExitAction()
            }

            2 -> {
                val inputDialog = MySpaceTraceInputDialogFragment.newInstance(
                    "",
                    fragment.getString(R.string.myspace_trace_visit_write_hint),
                    fragment.getString(R.string.str_registration),
                    0L,
                    0L,
                    false
                )
                inputDialog.showDialog(
                    fragment.childFragmentManager,
                    fragment.viewLifecycleOwner,
                ) { result: Bundle ->
                    val cancel = result.getBoolean("extraCancel")
                    if (!cancel) {
                        // A missing extraVisitNo reads as 0L.
                        val visitNo = result.getLong("extraVisitNo")
                        // The cast throws if the container fragment is missing or not a
                        // NavHostFragment.
                        val mySpaceTraceNavHostFragment =
                            fragment.childFragmentManager.findFragmentById(R.id.my_space_trace_view_container_fragment) as NavHostFragment
                        val navController = mySpaceTraceNavHostFragment.navController
                        val args = bundleOf(
                            "extraShowHighlightVisitNo" to visitNo
                        )
                        navController.navigate(R.id.my_space_trace_navi_list, args, null)
                        if (!fragment.isSocialMenuOpen) {
                            fragment.toggleSocialMenu()
                        }
                    }
                }
            }

            3 -> {
                onExitAction()
            }
        }
    }
}
