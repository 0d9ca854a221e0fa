/*
 * Shows decoration items for a sheet with two header tabs: the store tab, which pairs with
 * TabMenu.ALL, and the inventory tab, which pairs with TabMenu.MY. Each header tab has its own
 * strip of menu tabs, and both strips feed one shared paging adapter. onCreate turns the fragment
 * arguments into a preselected tab, menu and item, and stores the item as a pending id in a view
 * model scoped to the parent fragment. onViewCreated builds the menu strips from menuList
 * emissions, and selecting a menu tab clears the adapter and fills it with that menu's paged
 * items. Item taps log analytics and go to the view model, while the close button reports back
 * through a fragment result.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.DecoAdapter
import com.skt.jumpvr.model.myspace.deco.DecoItem
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.model.myspace.deco.MenuItemListResponse
import com.skt.jumpvr.model.myspace.deco.MenuListResponse
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ext.addListener
import com.skt.jumpvr.util.ext.getSelectedTab
import com.skt.jumpvr.util.ext.loadImage
import com.skt.jumpvr.util.ext.selectTab
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel
import app.databinding.MySpaceDecoBinding
import app.databinding.TabIconBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MySpaceDecoSheetFragment : Fragment() {

    lateinit var binding: MySpaceDecoBinding

    /**
     * The view model belongs to the parent fragment, so its selected tab, saved menu numbers and
     * pending ids are shared with the parent; the getter is renamed on the JVM so the explicit
     * getViewModel() below does not clash with the property's generated getter.
     */
    @get:JvmName("getViewModelValue") val viewModel: MySpaceDecoViewModel by viewModels({ requireParentFragment() })
    fun getViewModel() = viewModel

    private val guestLandViewModel: LoginViewModel by activityViewModels {
        LoginViewModelFactory(UserRepository.getInstance(requireContext()))
    }

    /**
     * extraTabMenu holds the raw tab value from the arguments; allMenuNo and myMenuNo hold a menu
     * number to preselect in the store or inventory strip and, once set, take priority over the
     * saved choice in findSelectedPosition and decide which menu receives the pending item.
     */
    private var extraTabMenu: Int? = null
    private var allMenuNo: Int? = null
    private var myMenuNo: Int? = null
    /**
     * Set to true only when the arguments name an item to preselect.
     */
    var storeItemSelected = false

    /**
     * Lazy because viewLifecycleOwner is only usable once the view exists; the first access is in
     * onViewCreated, and because of the lazy creation the later-declared itemClickListener is
     * already initialised when the adapter is built.
     */
    val decorateItemAdapter by lazy {
        DecoAdapter(
            viewLifecycleOwner, viewModel, itemClickListener
        )
    }

    private val itemClickListener = object : DecoAdapter.DecoItemCallback {
        override fun onItemClick(item: DecoItem, position: Int) {
            // Repeated taps caught by the double-click guard are dropped before any logging or
            // selection happens.
            if (DeviceUtil.isDoubleClickDefault())return
            LogUtil.logVerbose(TAG, "onItemClick : $item")
            when (item) {
                is MenuItemListResponse.Item -> {
                    LogUtil.logDebug(TAG, "StoreItem: $item")
                    // The analytics event needs the menu of the currently selected store tab; if
                    // no tab is selected or its tag is not a Menu, no event is sent, but the item
                    // is still forwarded at the end.
                    binding.storeMenuTabs.getSelectedTab()?.let { tab ->
                        this@MySpaceDecoSheetFragment.let { fragment ->
                            (tab.tag as? MenuListResponse.Menu)?.let { menu ->
                                AnalyticsTracker.getInstance(fragment.requireContext()).trackEventWithProperties("TAP_SPACE_INTERIOR_STORE_ITEM", AnalyticsParams(mapOf<String, Any?>(
                                    "STORE_ITEM_NO" to item.storeItemNo,
                                    "PRODUCT_ID" to item.productId,
                                    "PRICE" to item.price,
                                    "ITEM_TYPE" to item.productCd,
                                    "NFT_YN" to item.nftYn,
                                    "CATEGORY" to item.propCategoryNo,
                                    "DISCOUNT" to (item.dcPrice?.toInt() ?: 0),
                                    "ITEM_CATEGORY_ID" to menu.itemMenuNo,
                                    "ITEM_CATEGORY_NAME" to menu.itemMenuName,
                                    "ORDER_INDEX" to position,
                                )))
                                // Items from a marketing menu send a second, separate event in
                                // addition to the store-item event.
                                if (menu.isMarketingMenu) {
                                    AnalyticsTracker.getInstance(fragment.requireContext()).trackEventWithProperties("TAP_IFHOMEMARKET_STORE_ITEM", AnalyticsParams(mapOf<String, Any>(
                                        "ITEM_ID" to item.storeItemNo,
                                        "ITEM_TYPE" to item.productCd,
                                        "ITEM_CATEGORY_ID" to menu.itemMenuNo,
                                        "ITEM_CATEGORY_NAME" to menu.itemMenuName,
                                    )))
                                }
                            }
                        }
                    }
                }

                is InventoryListResponse.Item -> {
                    LogUtil.logDebug(TAG, "InventoryItem: $item")
                    // Same as the store case, but the menu is taken from the inventory strip and
                    // the event properties differ.
                    binding.inventoryMenuTabs.getSelectedTab()?.let { tab ->
                        this@MySpaceDecoSheetFragment.let { fragment ->
                            (tab.tag as? MenuListResponse.Menu)?.let { menu ->
                                AnalyticsTracker.getInstance(fragment.requireContext()).trackEventWithProperties("TAP_SPACE_INTERIOR_MY_ITEM", AnalyticsParams(mapOf<String, Any>(
                                    "ITEM_ID" to item.storeItemNo,
                                    "NFT_YN" to item.nftYn,
                                    "CATEGORY" to item.propCategoryNo,
                                    "ITEM_CATEGORY_ID" to menu.itemMenuNo,
                                    "ITEM_CATEGORY_NAME" to menu.itemMenuName,
                                    "ORDER_INDEX" to position,
                                )))
                            }
                        }
                    }
                }
            }
            // The item reaches the view model whatever its type and whether or not analytics ran.
            getViewModel().requestMySpaceDecoSelectedItem(item)
        }

        override fun onItemLongClick(itemInfo: DecoItem, position: Int) {
            LogUtil.logDebug(TAG, "DisableItemClick: $itemInfo")
        }

        // Returns true for every item.
        override fun isItemDisabled(itemInfo: DecoItem): Boolean {
            return true
        }
    }

    /**
     * Passed to the layout through setDecoCallback, so the binding routes the close view's clicks
     * here.
     */
    interface ViewClickListener {
        fun onClick(v: View)
    }

    private val closeClickListener = object : ViewClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.iv_my_space_item_list_close -> {
                    LogUtil.logVerbose(TAG, "onClick : iv_my_space_item_list_close")
                    // The parent learns of the close through this result key with action 0;
                    // onDestroyView clears the key again.
                    setFragmentResult("resultMySpaceDecoFragment", bundleOf("resultAction" to 0))
                }

                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so containsKey plus takeIf is what makes an absent
        // argument null rather than 0.
        extraTabMenu = arguments?.takeIf { it.containsKey("extraSelectTabMenu") }?.getInt("extraSelectTabMenu")
        val extraSelectItemMenuNo = arguments?.takeIf { it.containsKey("extraSelectItemMenuNo") }?.getInt("extraSelectItemMenuNo")
        val extraSelectStoreItemNo = arguments?.takeIf { it.containsKey("extraSelectStoreItemNo") }?.getInt("extraSelectStoreItemNo")
        // The menu number goes to myMenuNo only when the tab argument equals MY's value; any other
        // value, or no tab argument, sends it to allMenuNo.
        extraSelectItemMenuNo?.let {
            if (extraTabMenu == MySpaceDecoViewModel.TabMenu.MY.value) {
                myMenuNo = it
            } else {
                allMenuNo = it
            }
        }
        // With an item argument, the id becomes pendingInstanceId for MY and pendingItemNo
        // otherwise; without one, both are cleared so an id left in the shared view model is not
        // applied again.
        extraSelectStoreItemNo?.let {
            storeItemSelected = true
            if (extraTabMenu == MySpaceDecoViewModel.TabMenu.MY.value) {
                getViewModel().pendingInstanceId = it
            } else {
                getViewModel().pendingItemNo = it
            }
        } ?: run {
            getViewModel().pendingInstanceId = null
            getViewModel().pendingItemNo = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MySpaceDecoBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(getViewModel())
            setDecoCallback(closeClickListener)
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Menu loading is requested first, and each menuList emission then rebuilds one strip.
        getViewModel().requestMenuData()
        getViewModel().menuList.observe(viewLifecycleOwner) { menus ->
            // requestMenuData clears the menu to null before reloading; there is nothing to build then.
            val (tabMenu, menuList) = menus ?: return@observe
            // Each emission names its tab, so only that tab's strip is rebuilt.
            val tabLayout = if (tabMenu.isStoreTab) binding.storeMenuTabs else binding.inventoryMenuTabs
            val selectedPosition = findSelectedPosition(menuList, tabMenu)
            // Listeners are removed before the tabs are cleared and re-added, because adding tabs
            // can fire selection callbacks that would load items for a menu that is not the chosen
            // one.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.removeAllTabs()
            menuList.forEachIndexed { index, menu ->
                tabLayout.addMenuTab(index, selectedPosition, menu)
            }
            // Selection and reselection load items for the tab's menu; unselection only swaps the
            // icon back to the unfocused thumbnail.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    applyTabIcon(tab, true)
                    (tab.tag as? MenuListResponse.Menu)?.let { menu ->
                        if (tabMenu.isStoreTab) updateStoreItem(menu) else updateInventoryItem(menu)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    applyTabIcon(tab, false)
                }

                // Reselection reloads as well, which lets reselectMenuTab refresh the visible list
                // by selecting the current tab again.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    onTabSelected(tab)
                }
            })
            // The chosen position is selected only after the listener is in place, so that
            // selection loads the menu's items.
            tabLayout.selectTab(selectedPosition)
        }
        // A change in inventory items triggers a refresh through updateInventoryUI.
        getViewModel().inventoryItems.observe(viewLifecycleOwner) {
            updateInventoryUI()
        }
        binding.menuItemList.apply {
            adapter = decorateItemAdapter
            itemAnimator = null
            // This uses the fragment's lifecycleScope and collects only while resumed; after each
            // completed refresh the list jumps back to the top, so a newly chosen menu starts at
            // its first item.
            lifecycleScope.launchWhenResumed {
                decorateItemAdapter.loadStateFlow.collectLatest { loadStates ->
                    if (loadStates.refresh is LoadState.NotLoading) {
                        binding.menuItemList.scrollToPosition(0)
                    }
                }
            }
        }
        LogUtil.logVerbose(TAG, "initTabManu")
        // One header tab is added per TabMenu value in declaration order, and the code below
        // treats position 0 as the store tab and any other position as the inventory tab.
        val menuValues = MySpaceDecoViewModel.TabMenu.values()
        binding.decoHeaderTabs.apply {
            menuValues.forEach {
                newTab().apply {
                    text = getString(it.resId)
                }.let {
                    addTab(it)
                }
            }
        }
        // Without an explicit tab, the inventory tab opens only when it was the last selected one
        val position = extraTabMenu ?: when (getViewModel().selectedTab.value) {
            // extraTabMenu is used directly as a header position, so it follows this same
            // numbering, where MY is position 1.
            MySpaceDecoViewModel.TabMenu.MY -> 1
            else -> 0
        }
        LogUtil.logVerbose(TAG, "TabMenu Default Position : $position")
        binding.decoHeaderTabs.apply {
            selectTab(position)
            // The listener is attached after the initial selection, so that selection does not run
            // selectMainTab; the explicit call below runs it exactly once.
            addListener { tab ->
                selectMainTab(tab.position == 0)
            }
        }
        selectMainTab(position == 0)
    }


    /**
     * Switches between store and inventory: it records the tab, shows only the matching strip,
     * reloads the items of that strip's selected menu and then reselects the menu tabs.
     */
    fun selectMainTab(storeTab: Boolean) {
        LogUtil.logVerbose(TAG, "selectMainTab : $storeTab")
        // selectedTab must be written first, because updateStoreItem and updateInventoryItem
        // return early when isAllTabSelected disagrees with them.
        getViewModel().selectedTab.value = storeTab.takeIf { it }?.let { MySpaceDecoViewModel.TabMenu.ALL } ?: MySpaceDecoViewModel.TabMenu.MY
        binding.storeMenuTabs.visibility = if (storeTab) View.VISIBLE else View.GONE
        binding.inventoryMenuTabs.visibility = if (!storeTab) View.VISIBLE else View.GONE
        if (storeTab) {
            binding.storeMenuTabs.getSelectedTab()?.let { tab ->
                (tab.tag as? MenuListResponse.Menu)?.let { menu ->
                    updateStoreItem(menu)
                }
            }
        } else {
            binding.inventoryMenuTabs.getSelectedTab()?.let { tab ->
                (tab.tag as? MenuListResponse.Menu)?.let { menu ->
                    updateInventoryItem(menu, false)
                }
            }
        }
        // Runs after the visibility change so that the delayed reselection reloads the visible
        // strip.
        reselectMenuTab()
    }

    /** The menu whose items the sheet shows; set when a menu tab is selected. */
    var selectedMenu: MenuListResponse.Menu? = null

    /** A store menu tab was selected (or reselected): focus its icon and load its items. */
    fun onStoreTabSelected(tab: TabLayout.Tab) {
        applyTabIcon(tab, true)
        (tab.tag as? MenuListResponse.Menu)?.let { menu -> selectedMenu = menu; updateStoreItem(menu) }
    }

    /** An inventory menu tab was selected (or reselected): focus its icon and load its items. */
    fun onInventoryTabSelected(tab: TabLayout.Tab) {
        applyTabIcon(tab, true)
        (tab.tag as? MenuListResponse.Menu)?.let { menu -> selectedMenu = menu; updateInventoryItem(menu) }
    }

    /**
     * A selected tab shows the menu's focus thumbnail and any other tab shows the plain one; tabs
     * without a custom view or Menu tag are skipped, and the !! throws if the custom view has no
     * iv_tabIcon.
     */
    fun applyTabIcon(tab: TabLayout.Tab, focus: Boolean) {
        (tab.tag as? MenuListResponse.Menu)?.let { menu ->
            tab.customView?.let { tabView ->
                val thumbnailUrl = if (focus) menu.focusThumbnailUrl else menu.thumbnailUrl
                loadImage(requireContext(), thumbnailUrl, tabView.findViewById<ImageView>(R.id.iv_tabIcon)!!)
            }
        }
    }

    /**
     * Declared inside the fragment so it can use requireContext; the tab at selectedPosition gets
     * the focus thumbnail at creation, and the menu is kept in the tag for later lookups.
     */
    fun TabLayout.addMenuTab(position: Int, selectedPosition: Int, menu: MenuListResponse.Menu) {
        val tab = newTab()
        val tabViewBinding = TabIconBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        val thumbnailUrl = if (position == selectedPosition) menu.focusThumbnailUrl else menu.thumbnailUrl
        loadImage(requireContext(), thumbnailUrl, tabViewBinding.tabIcon)
        tab.customView = tabViewBinding.root
        tab.tag = menu
        addTab(tab)
    }

    /**
     * The menu number is chosen in this order: the menu from the arguments, then the menu with
     * propCategoryNo 0 when an item is pending, then the number saved per tab. For example, with
     * menus numbered 5, 7 and 9, no argument menu, a pending item and category 0 on menu 7, the
     * result is index 1. An unmatched number gives -1 at 329, which skips the isFocus fallback and
     * becomes 0 at 331.
     */
    fun findSelectedPosition(menuList: List<MenuListResponse.Menu>, selectedTab: MySpaceDecoViewModel.TabMenu): Int {
        LogUtil.logVerbose(TAG, "geSelectedPosition")
        val savedMenuNo = getViewModel().itemMenuNoByTab.value?.get(selectedTab)
        val menuNo = when (selectedTab) {
            MySpaceDecoViewModel.TabMenu.ALL -> {
                // The extra isStoreTab check means a pending store item only redirects the
                // selection when the ALL value is a store tab.
                allMenuNo ?: if (selectedTab.isStoreTab && getViewModel().pendingItemNo != null) {
                    menuList.firstOrNull { it.propCategoryNo == 0L }?.itemMenuNo
                } else savedMenuNo
            }

            MySpaceDecoViewModel.TabMenu.MY -> {
                myMenuNo ?: if (!selectedTab.isStoreTab && getViewModel().pendingInstanceId != null) {
                    menuList.firstOrNull { it.propCategoryNo == 0L }?.itemMenuNo
                } else savedMenuNo
            }
        }
        // The isFocus menu, or else index 0, is used only when no menu number was found at all.
        val result = menuNo?.let {
            menuList.indexOfFirst { menu -> menu.itemMenuNo == it }
        } ?: menuList.indexOfFirst { it.isFocus }.takeIf { it >= 0 } ?: 0
        return result.takeIf { it >= 0 } ?: 0
    }

    /**
     * Loads inventory items for a menu, but only while the inventory tab is active; refresh is
     * passed through to the view model.
     */
    fun updateInventoryItem(selectedMenu: MenuListResponse.Menu, refresh: Boolean = false) {
        LogUtil.logVerbose(TAG, "Update Inventory Item - categoryNo : ${selectedMenu.propCategoryNo}")
        if (getViewModel().isAllTabSelected()) return
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // The adapter is emptied before loading, so the previous menu's items do not stay
                // on screen while the new ones load.
                decorateItemAdapter.submitData(PagingData.empty())
            }
            // The pending item is only passed on for the menu it was requested for
            getViewModel().pendingInstanceId.let { pendingInstanceId ->
                if (myMenuNo != null) {
                    selectedMenu.itemMenuNo == myMenuNo
                } else {
                    selectedMenu.propCategoryNo == 0L
                }.takeIf {
                    it
                }?.let {
                    pendingInstanceId
                }
            }.let { storeItemNo ->
                selectedMenu.propCategoryNo?.let { category ->
                    getViewModel().getInventoryItem(category, storeItemNo, refresh).collectLatest {
                        // Each PagingData emitted by the view model replaces the adapter's
                        // contents.
                        decorateItemAdapter.submitData(it)
                    }
                }
            }
        }
    }

    /**
     * On the inventory tab, this reloads the selected inventory menu with refresh set; otherwise
     * it calls getInventoryItem with category 0, no pending item and refresh set, and the returned
     * flow is not collected here.
     */
    fun updateInventoryUI() {
        LogUtil.logVerbose(TAG, "updateInventoryUI")
        if (getViewModel().selectedTab.value == MySpaceDecoViewModel.TabMenu.MY) {
            binding.inventoryMenuTabs.getSelectedTab()?.let { tab ->
                (tab.tag as? MenuListResponse.Menu)?.let { menu ->
                    updateInventoryItem(menu, refresh = true)
                }
            }
        } else {
            lifecycleScope.launch {
                getViewModel().getInventoryItem(0L, null, true)
            }
        }
    }

    /**
     * Mirrors updateInventoryItem for the store tab, except that items come straight from the
     * repository and are looked up by itemMenuNo instead of category, with the argument menu or
     * the category-0 menu receiving pendingItemNo.
     */
    fun updateStoreItem(selectedMenu: MenuListResponse.Menu) {
        LogUtil.logVerbose(TAG, "updateStoreItem : $selectedMenu")
        if (!getViewModel().isAllTabSelected()) return
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                decorateItemAdapter.submitData(PagingData.empty())
            }
            // The pending item is only passed on for the menu it was requested for
            getViewModel().pendingItemNo.let { pendingItemNo ->
                if (allMenuNo != null) {
                    selectedMenu.itemMenuNo == allMenuNo
                } else {
                    selectedMenu.propCategoryNo == 0L
                }.takeIf {
                    it
                }?.let {
                    pendingItemNo
                }
            }.let { storeItemNo ->
                getViewModel().getRepository().getStoreMenuItems(selectedMenu.itemMenuNo, storeItemNo).collectLatest {
                    decorateItemAdapter.submitData(it)
                }
            }
        }
    }

    /**
     * After a 30 ms delay, this selects the current tab of both strips again; the reselection
     * callback reloads items, and because of the early returns in the update methods only the
     * strip matching selectedTab actually loads.
     */
    fun reselectMenuTab() {
        LogUtil.logVerbose(TAG, "reselectMenuTab")
        lifecycleScope.launch(Dispatchers.Main) {
            delay(30)
            LogUtil.logVerbose(TAG, "reselectMenuTab - ")
            binding.storeMenuTabs.getTabAt(binding.storeMenuTabs.selectedTabPosition)?.select()
            binding.inventoryMenuTabs.getTabAt(binding.inventoryMenuTabs.selectedTabPosition)?.select()
        }
    }

    /**
     * Clears the info layout, detaches the binding from the view lifecycle and unbinds it, then
     * drops any result stored under this fragment's result key.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.infoLayout.removeAllViews()
        binding.lifecycleOwner = null
        binding.unbind()
        parentFragmentManager.clearFragmentResult("resultMySpaceDecoFragment")
    }

    companion object {
        private const val TAG = "MySpaceDecoSheetFragment"
    }
}
