/*
 * Shows the menu message layout only for marketing menus and sets its text to the menu's marketing
 * text. The text is written even when the layout is hidden.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.model.myspace.deco.MenuListResponse
import kotlinx.coroutines.CoroutineScope

internal class StoreMessageUpdater(val fragment: MySpaceDecoSheetFragment, val menu: MenuListResponse.Menu) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val menuMessageLayout = fragment.binding.menuMessageLayout
        menuMessageLayout.visibility = if (menu.isMarketingMenu) View.VISIBLE else View.GONE
        fragment.binding.menuMessageText.text = menu.marketingText
    }
}
