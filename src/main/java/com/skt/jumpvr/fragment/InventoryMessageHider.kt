/*
 * Sets the fragment's menu message layout to GONE, hiding it until a store menu update makes it
 * visible again.
 */
package com.skt.jumpvr.fragment

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class InventoryMessageHider(val fragment: MySpaceDecoSheetFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val menuMessageLayout = fragment.binding.menuMessageLayout
        menuMessageLayout.visibility = View.GONE
    }
}
