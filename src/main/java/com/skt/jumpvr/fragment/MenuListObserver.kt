/*
 * Turns a menu list network result into the fragment's two tab bars. Errors and exceptions show
 * the error view. Success hides it, builds the store tabs from every menu and builds the inventory
 * tabs from only the menus that have a prop category. For each bar, the code clears the listeners,
 * adds the tabs, selects the computed position and adds the listeners again, then loads the
 * selected menu's items on the main dispatcher. Any other kind of result changes nothing.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.model.myspace.deco.MenuListResponse
import com.skt.jumpvr.util.ext.addListener
import com.skt.jumpvr.util.ext.selectTab
import com.skt.jumpvr.util.ext.setTabMargins
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel
import com.skt.jumpvr.viewmodel.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MenuListObserver(val fragment: MySpaceDecoSheetFragment) :
    (NetworkResult<MenuListResponse>) -> Unit {

    override fun invoke(it: NetworkResult<MenuListResponse>) {
        LogUtil.logDebug("MySpaceDecoSheetFragment", "subscribeUi observe menuData : $it")
        if (it is NetworkResult.ExceptionResult || it is NetworkResult.Error) {
            fragment.binding.setErrorVisible(true)
        } else if (it is NetworkResult.Success) {
            fragment.binding.setErrorVisible(false)
            val menuList: List<MenuListResponse.Menu> = (it.response.data as MenuListResponse).menuList
            LogUtil.logDebug("MySpaceDecoSheetFragment", "subscribeUi - menuList : ${menuList.size}")
            initMenu(menuList)
        }
    }

    private fun initMenu(menuList: List<MenuListResponse.Menu>) {
        LogUtil.logDebug("MySpaceDecoSheetFragment", "initMenu : $menuList")
        // An empty list returns early, so the tabs, listeners and selected menu from the previous
        // build stay as they were.
        if (menuList.isEmpty()) {
            return
        }
        // Only menus bound to a prop category are shown in the inventory
        val inventoryMenus = menuList.filter { menu -> menu.propCategoryNo != null }
        // Positions are computed separately because inventory indices refer to the filtered list.
        // With menus A (prop), B (no prop) and C (prop), C is index 2 in the store bar but index 1
        // in the inventory bar.
        val storePosition = fragment.findSelectedPosition(menuList, MySpaceDecoViewModel.TabMenu.ALL)
        val inventoryPosition = fragment.findSelectedPosition(inventoryMenus, MySpaceDecoViewModel.TabMenu.MY)
        fragment.selectedMenu = null
        val tabMargin = fragment.resources.getDimensionPixelSize(2131165317)

        val storeTabLayout = fragment.binding.storeMenuTabs
        // The listeners are removed before the tabs are added and selected, and are only added
        // back after selectTab, so building the bar does not call onStoreTabSelected.
        storeTabLayout.clearOnTabSelectedListeners()
        menuList.forEachIndexed { index, menu ->
            with(fragment) { storeTabLayout.addMenuTab(index, storePosition, menu) }
        }
        storeTabLayout.setTabMargins(tabMargin)
        storeTabLayout.selectTab(storePosition)
        storeTabLayout.addListener(
            onTabSelected = { tab -> fragment.onStoreTabSelected(tab) },
            onTabReselected = { tab -> fragment.onStoreTabSelected(tab) }
        )
        // The listener was attached after the selection, so the first menu's items are loaded here
        // instead. getOrNull skips the load when storePosition is out of range.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            menuList.getOrNull(storePosition)?.let { menu -> fragment.updateStoreItem(menu) }
        }

        val inventoryTabLayout = fragment.binding.inventoryMenuTabs
        inventoryTabLayout.clearOnTabSelectedListeners()
        inventoryMenus.forEachIndexed { index, menu ->
            with(fragment) { inventoryTabLayout.addMenuTab(index, inventoryPosition, menu) }
        }
        inventoryTabLayout.setTabMargins(tabMargin)
        LogUtil.logDebug("MySpaceDecoSheetFragment", "Inventory select Tab $inventoryPosition")
        inventoryTabLayout.selectTab(inventoryPosition)
        inventoryTabLayout.addListener(
            onTabSelected = { tab -> fragment.onInventoryTabSelected(tab) },
            onTabReselected = { tab -> fragment.onInventoryTabSelected(tab) }
        )
        LogUtil.logDebug("MySpaceDecoSheetFragment", "Inventory Default Position : $inventoryPosition")
        // This is the same explicit load for the inventory bar. If the filtered list is empty or
        // the position is out of range, nothing is loaded.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            inventoryMenus.getOrNull(inventoryPosition)?.let { menu -> fragment.updateInventoryItem(menu) }
        }
    }
}
